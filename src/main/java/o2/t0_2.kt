package o2

import androidx.compose.ui.layout.Placeable

/** Compose's Placeable. */
typealias t0_2 = Placeable

/** width */
val Placeable.a: Int
    get() = width
