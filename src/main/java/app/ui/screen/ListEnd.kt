package app.ui.screen

import androidx.compose.foundation.lazy.LazyListState

/** What ContentLambda's scroll button reads from a list's state (state.i.a()): whether the list is at its end. */
val LazyListState.i: ListEnd get() = ListEnd(this)

/** Whether [state]'s list can scroll no further forward. */
class ListEnd(private val state: LazyListState) {
    fun a(): Boolean = !state.canScrollForward
}
