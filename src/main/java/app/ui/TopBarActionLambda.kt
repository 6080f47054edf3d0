package app.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * The chat top bar's search toggle: opens the search ([open] true) or closes it, and on closing
 * clears the query, the results and the selected result, and counts one more search session in
 * [sessions] (which restarts the search field's focus).
 */
class TopBarActionLambda(
    private val open: MutableState<*>?,
    private val query: MutableState<*>?,
    private val results: MutableState<*>?,
    private val sessions: MutableIntState?,
    private val selected: MutableState<*>?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = open as MutableState<Any?>? ?: return
        val nowOpen = state.value != true
        state.value = nowOpen
        if (!nowOpen) {
            (query as MutableState<Any?>?)?.value = ""
            (results as MutableState<Any?>?)?.value = emptyList<Any?>()
            (selected as MutableState<Any?>?)?.value = null
            sessions?.let { it.intValue = it.intValue + 1 }
        }
    }
}
