package app.nav

import androidx.compose.runtime.MutableState

/**
 * ComposeContentLambda's text field change (kind 27, the emoji dialog's text): the typed text goes
 * to [state].
 */
class NavValueCallbacks(val kind: Int, state: MutableState<*>) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    private val state = state as MutableState<Any?>

    override fun invoke(text: Any?): Any? {
        state.value = text as String
        return Unit
    }
}
