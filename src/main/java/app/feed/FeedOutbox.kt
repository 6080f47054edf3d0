package app.feed

import app.nostr2.EventBuilder
import app.nostr2.RelayFilter
import app.relay.RelayPool

/**
 * Sends the feed's author requests: the filters, each narrowed to the authors, go to the pool's
 * relays but the excluded ones, and to the indexer relays.
 */
class FeedOutbox(private val pool: RelayPool) {
    /**
     * Subscribes [kinds] (the filters) for [authors] as [tag] on the pool's relays except
     * [followedKeys] (relays to leave out), and on [sourceKeys] (the indexer relays); returns the
     * relays the request went to.
     */
    fun subscribeByAuthors2(
        tag: String,
        authors: List<String>,
        kinds: Array<RelayFilter>,
        sourceKeys: List<String>,
        followedKeys: Set<String>,
    ): LinkedHashSet<String> {
        val targeted = LinkedHashSet<String>()
        if (authors.isEmpty()) return targeted
        val request = EventBuilder.buildReq(tag, *kinds.map { it.copy(authors = authors) }.toTypedArray())
        for (url in pool.poolUrls()) {
            if (url !in followedKeys && pool.send(url, request)) targeted.add(url)
        }
        for (url in sourceKeys) {
            if (url !in targeted && url !in followedKeys && pool.send(url, request)) targeted.add(url)
        }
        return targeted
    }
}
