package material

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Keeps the interactions still in progress in [state] (kind 0): a press, hover or focus is added
 * and removed again by its release, cancel, exit or unfocus.
 */
class InteractionListCollector(private val state: MutableState<*>, private val kind: Int) : FlowCollector<Any?> {
    private val active = ArrayList<Interaction>()

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        val interaction = value as Interaction
        when (interaction) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus -> active.add(interaction)
            is PressInteraction.Release -> active.remove(interaction.press)
            is PressInteraction.Cancel -> active.remove(interaction.press)
            is HoverInteraction.Exit -> active.remove(interaction.enter)
            is FocusInteraction.Unfocus -> active.remove(interaction.focus)
        }
        (state as MutableState<Any?>).value = active.toList()
    }
}
