package o2

import androidx.compose.ui.layout.Placeable

/**
 * Compose's Placeable.PlacementScope. (The compiled code also calls its placing functions
 * statically as o2.s0_2.e/g(scope, placeable, x, y); a class without a companion can't take
 * those: such calls are mended to scope.e/g(placeable, x, y), the extensions below.)
 */
typealias s0_2 = Placeable.PlacementScope

/** placeable.place(x, y) in this scope. */
fun Placeable.PlacementScope.e(placeable: Placeable, x: Int, y: Int) {
    placeable.place(x, y)
}

/** placeable.placeRelative(x, y) in this scope. */
fun Placeable.PlacementScope.g(placeable: Placeable, x: Int, y: Int) {
    placeable.placeRelative(x, y)
}
