package app.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import app.feed.ThreadViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The thread screen's effect keyed on the view model's scroll target: a target index (0 or more)
 * scrolls the list there once, then the target goes back to -1.
 */
class ScrollToTargetEffect(
    private val listState: LazyListState,
    private val viewModel: ThreadViewModel,
    private val scrollTargetState: State<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = (scrollTargetState.value as Number?)?.toInt() ?: return
        if (target < 0) return
        listState.scrollToItem(target)
        viewModel.scrollIndex.value = -1
    }
}
