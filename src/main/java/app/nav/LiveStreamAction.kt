package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.main.LiveStreamViewModel

/**
 * The live_stream route's stream action: opens the action sheet for the stream itself, i.e. its
 * live event (kind 30311 at host/d tag) selected with the host as the sheet's pubkey.
 */
class LiveStreamAction(
    val viewModel: FeedViewModel4,
    val hostPubkey: String,
    val dTag: String,
    val stream: LiveStreamViewModel,
    val selected: MutableState<*>,
    val pubkeyOverride: MutableState<*>,
    val pending: MutableState<*>,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val liveEvent = viewModel.eventRepository.findAddressable(30311, hostPubkey, dTag)
        if (liveEvent == null) {
            viewModel.eventRepository.requestAddressable(30311, hostPubkey, dTag, stream.relayUrls)
            return Unit
        }
        (pending as MutableState<Any?>).value = null
        (pubkeyOverride as MutableState<Any?>).value = hostPubkey
        (selected as MutableState<Any?>).value = liveEvent
        return Unit
    }
}
