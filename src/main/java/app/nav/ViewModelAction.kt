package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * The main view model's note actions; [kind] selects one. Kind 14 is the feed's repost (NIP-18):
 * a kind 6 event whose content is the reposted note's JSON, with its "e" and "p" tags, signed with
 * the attached signer, sent to the relays and kept in the repository; without a signer nothing is
 * published. Kinds 1 to 4 are the safety and social graph screens' web of trust: 1 and 2 compute
 * the extended network (the follows' follows) now and trust the follows and the qualified second
 * degree, 3 forgets the trusted set, 4 (the social graph screen's, once its own computation is
 * complete) trusts those of the network just computed. They also run as a plain
 * () -> Unit (the screens' buttons). Its arity is the one its kind is called with (1 for kind 14,
 * else 0), so that Kotlin's cast to either function type, which checks the arity, lets it through.
 */
class ViewModelAction(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any?, () -> Any?, kotlin.jvm.internal.FunctionBase<Any?> {
    override val arity: Int get() = if (kind == 14) 1 else 0

    override fun invoke(): Any? = invoke(null)

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            1, 2, 4 -> {
                val network = viewModel.extendedNetworkStore
                viewModel.scope.launch {
                    if (kind != 4) network.refresh()
                    val cache = network.cache.value ?: return@launch
                    viewModel.socialGraph().load(cache.firstDegreePubkeys + cache.qualifiedPubkeys)
                }
            }
            3 -> viewModel.socialGraph().clear()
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
