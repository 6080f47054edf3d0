package startup

import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.FlowCollector

/** Merges the author's events of each repository update into a profile feed (kind 2). */
class PageCollector(private val feed: ProfileFeed, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val snapshot = feed.store.snapshot()
        for (event in (value as Collection<*>).filterIsInstance<NostrEvent>()) {
            feed.mergePage(event, snapshot)
        }
    }
}
