package i0

import androidx.compose.foundation.lazy.grid.LazyGridState

/** Compose's LazyGridState. */
typealias u = LazyGridState

/** scrollToItem(index): the compiled code's static call u.i(state, index) (scroll offset 0). */
suspend fun LazyGridState.Companion.i(state: LazyGridState, index: Int) {
    state.scrollToItem(index)
}
