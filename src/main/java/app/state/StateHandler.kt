package app.state

import androidx.compose.runtime.MutableState
import app.nav.PendingItem
import app.nostr2.NostrEvent

/**
 * A one-argument write to one state holder; [kind] 3: the notifications screen's note (or note id)
 * becomes the pending item whose action sheet opens; other kinds store the argument.
 */
class StateHandler(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        val holder = state as MutableState<Any?>
        when (kind) {
            3 -> holder.value = when (p1) {
                null -> null
                is NostrEvent -> PendingItem(p1.id)
                else -> PendingItem(p1 as String)
            }
            else -> holder.value = p1
        }
        return Unit
    }
}
