package app.repo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.FocusTarget
import app.thread.Post
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The thread screen's effect keyed on the focus target and the items: when the focused note is in
 * the list, the list scrolls to it and the target is cleared; otherwise the target waits for the
 * items to change. [kind] is its number in the compiled code (11).
 */
class FocusScrollEffect(
    private val listState: LazyListState,
    private val focusTarget: State<*>,
    private val itemsState: State<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val target = focusTarget.value as FocusTarget? ?: return
        val items = itemsState.value as List<*>
        val index = items.indexOfFirst { it is Post && it.event.id == target.eventId }
        if (index < 0) return
        listState.animateScrollToItem(index)
        (focusTarget as MutableState<FocusTarget?>).value = null
    }
}
