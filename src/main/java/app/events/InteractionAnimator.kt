package app.events

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/**
 * A button's elevation that follows its most recent interaction (MultiCollector kind 0 hands it
 * each one): pressed, hovered, focused, or the default elevation when none is active.
 */
class InteractionAnimator(
    private val defaultElevation: Dp,
    private val pressedElevation: Dp,
    private val hoveredElevation: Dp,
    private val focusedElevation: Dp,
) {
    private val animatable = Animatable(defaultElevation, Dp.VectorConverter)

    val elevation: State<Dp> get() = animatable.asState()

    suspend fun animateTo(interaction: Interaction?) {
        val target = when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
        animatable.animateTo(target, tween(durationMillis = if (interaction == null) 150 else 90))
    }
}
