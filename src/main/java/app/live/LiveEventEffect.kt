package app.live

import app.feed.FeedViewModel4
import app.main.LiveStreamViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The live_stream route's loading effect ([kind] 3), keyed on the stream's host and d tag: binds the
 * stream model to the address "30311:host:d", its relays (the route's hints, else the pool's) and the
 * app's pool, asks the event repository for the live event, selects the stream's chat in the
 * live-stream store and marks the stream model updated.
 */
class LiveEventEffect(
    val stream: LiveStreamViewModel,
    val hostPubkey: String,
    val dTag: String,
    val viewModel: FeedViewModel4,
    val relayHints: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val address = "30311:$hostPubkey:$dTag"
        stream.activityAddress = address
        stream.relayPool = viewModel.relayPool
        stream.relayUrls = relayHints.ifEmpty { viewModel.relayPool.relayUrls.toList() }
        viewModel.eventRepository.requestAddressable(30311, hostPubkey, dTag, relayHints)
        viewModel.liveStreamRepo.subscribe(address)
        stream.lastUpdate.value = System.currentTimeMillis()
    }
}
