package app.events

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent

/**
 * Two-argument callbacks that write a route state; [kind] 2 (live_stream): (chat event, author)
 * selects the event for the action sheet and fetches its author's profile.
 */
class ViewModelStateCallback(val viewModel: FeedViewModel4, val kind: Int, val state: MutableState<*>) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            2 -> {
                val event = p1 as NostrEvent?
                (state as MutableState<Any?>).value = event
                val author = (p2 as String?) ?: event?.pubkey
                if (author != null) viewModel.eventRepository.requestProfile(author)
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
