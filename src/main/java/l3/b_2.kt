package l3

import androidx.compose.ui.unit.Density

/** Compose's Density. */
typealias b_2 = Density

/** Density.fontScale. */
fun Density.i0(): Float = fontScale
