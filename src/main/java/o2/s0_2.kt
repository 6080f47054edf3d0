package o2

import androidx.compose.ui.layout.Placeable

/**
 * Placeable.PlacementScope's placing calls as compiled: the scope first. (The scope's type itself
 * is androidx.compose.ui.layout.Placeable.PlacementScope.)
 */
object s0_2 {
    /** place(placeable, x, y) */
    @JvmStatic
    fun e(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.place(x, y) }
    }

    /** placeRelative(placeable, x, y) */
    @JvmStatic
    fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) {
        with(scope) { placeable.placeRelative(x, y) }
    }
}
