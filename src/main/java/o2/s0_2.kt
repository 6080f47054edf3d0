package o2

import androidx.compose.ui.layout.Placeable

/**
 * Compose's Placeable.PlacementScope. (The compiled code also calls its placing functions
 * statically as o2.s0_2.e/g(scope, placeable, x, y); a class without a companion can't take
 * those: such calls are mended to placeable.place(x, y) / placeRelative(x, y) in the scope.)
 */
typealias s0_2 = Placeable.PlacementScope
