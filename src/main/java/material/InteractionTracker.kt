/*
 * Keeps a snapshot list of the press, hover, focus and drag interactions now under way, so that
 * Compose readers of the list recompose as it changes. Each start is appended when emitted, and
 * each end removes the very start object it carries.
 */
package material

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mirrors the interactions in progress into [interactions] (kind 4): starts are added, and their
 * ends remove the start they end.
 */
class InteractionTracker(private val interactions: SnapshotStateList<*>, private val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // The unchecked cast lets the emitted values be added whatever element type the creator
        // gave the list.
        val list = interactions as SnapshotStateList<Any?>
        // Other interactions, and ends whose start is not in the list, leave it unchanged; remove
        // drops only the first equal element.
        when (value) {
            is PressInteraction.Press, is HoverInteraction.Enter, is FocusInteraction.Focus, is DragInteraction.Start -> list.add(value)
            is PressInteraction.Release -> list.remove(value.press)
            is PressInteraction.Cancel -> list.remove(value.press)
            is HoverInteraction.Exit -> list.remove(value.enter)
            is FocusInteraction.Unfocus -> list.remove(value.focus)
            is DragInteraction.Stop -> list.remove(value.start)
            is DragInteraction.Cancel -> list.remove(value.start)
        }
    }
}
