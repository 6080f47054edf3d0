/*
 * Picks the RelayFeedLoader job by kind: 0 loads the feed, 1 replies, others profiles.
 */
package app.feed

import app.relay.RelayPool

suspend fun relaySyncJob(kind: Int, loader: RelayFeedLoader, relay: RelayPool) {
    when (kind) {
        0 -> RelayFeedLoader.loadFeed(loader, relay)
        1 -> RelayFeedLoader.loadReplies(loader, relay)
        else -> RelayFeedLoader.loadProfiles(loader, relay)
    }
}
