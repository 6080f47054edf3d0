package app.post

import androidx.compose.runtime.MutableState

/*
 * State setters of the post-note screens (the compiled file PostNoteScreenKt): the setters of their
 * `var ... by mutableStateOf(...)` flags, as the shared state lambdas (app.nav.StateResetLambda
 * 11 to 13) call them.
 */

/** Shows or hides a dialog or sheet. */
fun setVisible(state: MutableState<Any?>, visible: Boolean) {
    state.value = visible
}

/** Marks a step as done (or not). */
fun setDone(state: MutableState<Any?>, done: Boolean) {
    state.value = done
}
