package feed

import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes an interest set (app.nav.FeedCallback kind 23): a deletion request (kind 5) with
 * [tags] (the set's "a" address and its "k" kind), signed by [signer] and published through the
 * owner's relays. The set was already dropped from the store's cache. The last argument is the
 * compiled lambda's continuation slot, always null here.
 */
class DeleteInterestSetTask(
    val signer: Signer,
    val tags: List<List<String>>,
    val interestSets: InterestSetStore,
    val dTag: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event = signer.createSignedEvent(5, "", tags) ?: return
        val viewModel = (interestSets.owner as ViewModelHolder).viewModel
        viewModel.relayPool.publish(event)
        viewModel.eventRepository.addEvent(event)
    }
}
