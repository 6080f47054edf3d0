package app.feed

import app.nostr2.RelayFilter
import app.repo.ExtendedNetworkCache
import kotlinx.coroutines.flow.FlowCollector

/**
 * The feed view model's collectors (FeedViewModelTask): kind 0 takes the muted pubkeys (the
 * safety filter) and drops their notes from the feed shown; kind 1 takes the extended network and,
 * while the feed shows it, asks the relays for its authors' notes.
 */
class FeedViewModelCollector(private val viewModel: FeedViewModel4, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val muted = (value as Set<*>?) ?: return
                if (muted.isNotEmpty()) viewModel.visibleEvents.value = viewModel.visibleEvents.value.filter { it.pubkey !in muted }
            }
            else -> {
                val network = value as ExtendedNetworkCache? ?: return
                if (viewModel.feedController.selectedFeed.value != FeedType.EXTENDED_FOLLOWS) return
                val authors = network.qualifiedPubkeys.take(500)
                if (authors.isEmpty()) return
                viewModel.feedController.request("feed-extended", RelayFilter(kinds = ComposerState.feedKinds, authors = authors, limit = 200))
            }
        }
    }
}
