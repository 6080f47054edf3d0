/*
 * Sends a lightning zap for the event held in pendingEvent. The amount, message and flags come
 * from the call.
 */
package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4 as FeedViewModel
import app.nostr2.NostrEvent

class PendingNotifFlusher(
    private val viewModel: FeedViewModel,
    private val pendingEvent: MutableState<NostrEvent?>,
) : (Long, String, Boolean, Boolean) -> Unit {
    override fun invoke(amount: Long, message: String, anonymous: Boolean, isPrivate: Boolean) {
        val event = pendingEvent.value
        // If no event is pending, the call does nothing.
        if (event != null) {
            // The event is cleared before sending, so a repeated call sends nothing until a new
            // event is set.
            pendingEvent.value = null
            viewModel.sendLightningZap(event, amount, message, anonymous, isPrivate, emptyList(), null, null)
        }
    }
}
