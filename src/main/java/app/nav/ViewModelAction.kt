package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * The main view model's note actions; [kind] selects one. Kind 14 is the feed's repost (NIP-18):
 * a kind 6 event whose content is the reposted note's JSON, with its "e" and "p" tags, signed with
 * the attached signer, sent to the relays and kept in the repository; without a signer nothing is
 * published. The settings screens' and the notifications' kinds (1 to 5) come with their screens.
 */
class ViewModelAction(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            14 -> {
                val note = p1 as NostrEvent
                viewModel.scope.launch {
                    val tags = listOf(listOf("e", note.id), listOf("p", note.pubkey))
                    val repost = viewModel.signer?.createSignedEvent(6, note.toJson(), tags) ?: return@launch
                    viewModel.relayPool.publish(repost)
                    viewModel.eventRepository.addEvent(repost)
                }
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
