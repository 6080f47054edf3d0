package app.repo

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The thread screen's effect keyed on the list's scrolling: once the user scrolls, [userScrolled]
 * turns true (so a late focus no longer moves the list), and [firstIndex]/[lastIndex] hold the
 * first and last visible items. [kind] is its number in the compiled code (10).
 */
class ScrollTrackingEffect(
    private val listState: LazyListState,
    private val firstIndex: MutableIntState,
    private val lastIndex: MutableIntState,
    private val userScrolled: MutableState<*>,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (listState.isScrollInProgress) (userScrolled as MutableState<Boolean>).value = true
        firstIndex.intValue = listState.firstVisibleItemIndex
        lastIndex.intValue = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: listState.firstVisibleItemIndex
    }
}
