package l3

import androidx.compose.ui.unit.IntSize

/** Compose's IntSize. */
typealias j_2 = IntSize
