package material

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/**
 * Animates a button's elevation to the target of its latest interaction (material's
 * FloatingActionButtonElevationAnimatable): pressed, hovered, focused, or the default elevation.
 */
class ElevationAnimator(
    var defaultElevation: Dp,
    var pressedElevation: Dp,
    var hoveredElevation: Dp,
    var focusedElevation: Dp,
) {
    val animatable: Animatable<Dp, AnimationVector1D> = Animatable(defaultElevation, Dp.VectorConverter)

    private var lastInteraction: Interaction? = null

    private fun target(interaction: Interaction?): Dp = when (interaction) {
        is PressInteraction.Press -> pressedElevation
        is HoverInteraction.Enter -> hoveredElevation
        is FocusInteraction.Focus -> focusedElevation
        else -> defaultElevation
    }

    /** Jumps to the target of the latest interaction, as after new elevations were set. */
    suspend fun snapToElevation() {
        animatable.snapTo(target(lastInteraction))
    }

    /** Animates to the target of [interaction], which becomes the latest one. */
    suspend fun animateElevation(interaction: Interaction?) {
        lastInteraction = interaction
        animatable.animateTo(target(interaction), tween(durationMillis = 120))
    }
}
