package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.main.LiveStreamViewModel
import app.nostr2.NostrEvent

/**
 * The live_stream route's action sheet menu: (action, note id, author, can act) applied to the
 * selected chat event (its author, or the overriding pubkey when the sheet was opened for the
 * host), then the sheet's three states are cleared, which closes it.
 */
class EventSheetHandler(
    val viewModel: FeedViewModel4,
    val stream: LiveStreamViewModel,
    val selected: MutableState<*>,
    val pubkeyOverride: MutableState<*>,
    val pending: MutableState<*>,
) : (Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val event = selected.value as NostrEvent?
        val author = (p3 as String?) ?: (pubkeyOverride.value as String?) ?: event?.pubkey
        viewModel.applyItemAction(p1, (p2 as String?) ?: event?.id, author)
        (selected as MutableState<Any?>).value = null
        (pubkeyOverride as MutableState<Any?>).value = null
        (pending as MutableState<Any?>).value = null
        return Unit
    }
}
