package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import app.main.LiveStreamViewModel

/**
 * The live_stream route's stream action: opens the action sheet for the stream itself, i.e. its
 * live event (kind 30311 at host/d tag) selected with the stream's host as the sheet's pubkey; a
 * live event the store doesn't hold yet is asked for first.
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
        (selected as MutableState<Any?>).value = liveEvent
        // As the stream code's own form of this action (app.nav.StartupTask stage 1): the sheet is
        // for the stream's Host participant when its event names one (else its signer), and the
        // pending value is the stream's address.
        val activity = stream.liveActivity.value
        (pubkeyOverride as MutableState<Any?>).value = activity?.eventHostPubkey ?: activity?.hostPubkey ?: hostPubkey
        (pending as MutableState<Any?>).value = "30311:$hostPubkey:$dTag"
        return Unit
    }
}
