package ba

import androidx.compose.ui.unit.Velocity

/** ui-unit's Velocity(x, y) factory. */
object eb_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Velocity = Velocity(x, y)
}
