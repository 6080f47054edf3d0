/*
 * Tracks whether the interaction source is held down: a press sets pressed to true, and a release
 * or cancel sets it back to false.
 */
package app.flow

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** An element that shows its interaction source's presses (an indication node). */
class InteractionNode(val interactionSource: InteractionSource) {
    /**
     * Starts false, so nothing counts as pressed until a Press arrives.
     */
    val pressed = mutableStateOf(false)

    fun onInteraction(interaction: Interaction, scope: CoroutineScope) {
        // Any other interaction leaves pressed as it was.
        when (interaction) {
            is PressInteraction.Press -> pressed.value = true
            is PressInteraction.Release, is PressInteraction.Cancel -> pressed.value = false
        }
    }
}
