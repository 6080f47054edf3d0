package feed

import app.nostr2.NostrEvent
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope

/**
 * The account's interest sets (NIP-51, kind 30015) as app.nav.FeedCallback reads them: the newest
 * event of each set by its address (kind:pubkey:d) in [eventCache], the [owner] whose signer
 * publishes them, and the [scope] publishing runs in.
 */
class InterestSetStore(@JvmField val owner: Any, @JvmField val scope: CoroutineScope) {
    val eventCache: MutableMap<String, NostrEvent>? = ConcurrentHashMap()

    /** The cache under the name the callers read it by. */
    val store: InterestSetStore get() = this

    /** Keeps [event] when it is a set newer than the one held for its address. */
    fun update(event: NostrEvent) {
        if (event.kind != 30015) return
        val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return
        val address = data.EventAddress.format(30015, event.pubkey, dTag)
        val cache = eventCache ?: return
        val current = cache[address]
        if (current == null || current.created_at < event.created_at) cache[address] = event
    }
}
