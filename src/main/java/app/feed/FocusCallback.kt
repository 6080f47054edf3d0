package app.feed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.model.FocusTarget

/**
 * The thread screen's focus request: a note id (or note) handed to it becomes the [focusTarget]
 * that the screen's focus effect scrolls the list to. [kind] is its number in the compiled code
 * (24).
 */
class FocusCallback(
    private val listState: LazyListState,
    private val viewModel: ThreadViewModel,
    private val focusTarget: State<*>,
    private val kind: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(target: Any?): Any? {
        val id = when (target) {
            is String -> target
            is app.nostr2.NostrEvent -> target.id
            else -> return Unit
        }
        (focusTarget as MutableState<FocusTarget?>).value = FocusTarget(id)
        return Unit
    }
}
