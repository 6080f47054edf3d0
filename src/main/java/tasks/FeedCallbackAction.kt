package tasks

import app.feed.FeedViewModel4
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope

/**
 * Publishes the account's status (app.nav.FeedCallback's last kind, kind 6 here): a NIP-38 user
 * status (kind 30315, d "general") with [status] as its content, signed by [signer] and sent
 * through the view model's relays; an empty status clears it. The fourth argument is the compiled
 * lambda's continuation slot, always null here.
 */
class FeedCallbackAction(
    val signer: Signer,
    val status: String,
    val viewModel: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = signer.createSignedEvent(30315, status, listOf(listOf("d", "general"))) ?: return
        viewModel.relayPool.publish(event)
        viewModel.eventRepository.addEvent(event)
    }
}
