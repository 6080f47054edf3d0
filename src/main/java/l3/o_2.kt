package l3

import androidx.compose.ui.unit.Velocity

/** ui-unit's Velocity read by the compiled code: c is its y (the vertical speed of a swipe). */
object o_2 {
    @JvmStatic
    fun c(velocity: Velocity): Float = velocity.y
}
