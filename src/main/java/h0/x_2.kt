package h0

import androidx.compose.foundation.lazy.LazyListState

/** Compose's LazyListState. */
typealias x_2 = LazyListState

/** layoutInfo, as the compiled callers name it. */
fun LazyListState.h(): androidx.compose.foundation.lazy.LazyListLayoutInfo = layoutInfo

/** scrollToItem(index, scrollOffset). */
suspend fun LazyListState.j(index: Int, scrollOffset: Int) = scrollToItem(index, scrollOffset)

/** totalItemsCount of the list's layout info. */
val androidx.compose.foundation.lazy.LazyListLayoutInfo.m: Int get() = totalItemsCount

/** The list's scroll position, as the compiled callers read it (LazyListState's scrollPosition). */
val LazyListState.d: ScrollPositionNames get() = ScrollPositionNames(this)

/** b: the first visible item's index; c: its scroll offset. */
class ScrollPositionNames(private val state: LazyListState) {
    val b: androidx.compose.runtime.IntState = object : androidx.compose.runtime.IntState {
        override val intValue: Int get() = state.firstVisibleItemIndex
    }
    val c: androidx.compose.runtime.IntState = object : androidx.compose.runtime.IntState {
        override val intValue: Int get() = state.firstVisibleItemScrollOffset
    }
}

/** animateScrollToItem(index, scrollOffset). */
suspend fun LazyListState.f(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)
