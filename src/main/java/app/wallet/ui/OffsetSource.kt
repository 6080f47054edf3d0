/*
 * Maps an animated Float to a horizontal pixel offset and ignores density; both mode branches
 * return the same IntOffset.
 */
package app.wallet.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

class OffsetSource(val source: Animatable<Float, AnimationVector1D>, val mode: Int) : Function1<Density, IntOffset> {
    override fun invoke(density: Density): IntOffset {
        return when (mode) {
            0 ->{
                // toInt truncates toward zero, so 12.7 gives x = 12 and -3.9 gives x = -3, while y
                // stays 0.
                IntOffset(source.value.toInt(), 0)
            }
            else -> {
                IntOffset(source.value.toInt(), 0)
            }
        }
    }
}
