/*
 * Publishes a kind 30003 event for a bookmark set. run encrypts the search text when there is
 * anything to save, stores the event locally and sends it as an EVENT message through the relay
 * pool. It then records the event in the profile store, keyed by "[]" when there is no content.
 */
package app.feed

import app.nostr.BuilderUtil
import app.nostr.RelayRpc
import app.nostr2.BookmarkSet
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.ProfileStore
import df.d

class EventPublishJob(
    private val pending: LinkedHashSet<*>,
    private val filters: BookmarkSet,
    private val query: String?,
    private val api: Signer,
    private val search: String,
    private val tag: String,
    private val kinds: List<Int>,
    private val sink: EventHandler
) {
    suspend fun run() {
        // A non-null query counts as content even when it is empty.
        val hasContent = pending.isNotEmpty() || filters.coordinates.isNotEmpty() || filters.hashtags.isNotEmpty() || query != null
        // An empty list is published with empty content
        val content = if (hasContent) api.encrypt(search, tag) else ""
        // The event is built from whatever content was chosen, so an empty list still produces and
        // publishes an event.
        val event = RelayRpc.fetch(api, 30003, content, kinds, 8)
        sink.store.storeEvent(event)
        val relayPool = sink.relayPool as RelayPool
        val json = df.c_2.d.d(event.toJson())
        val message = ArrayList<Any?>()
        org.bouncycastle.asn1.nist.a_2.v("EVENT", "element", message, json, "element")
        BuilderUtil.addAndSend(message, json, message, relayPool)
        (sink.profileStore as ProfileStore).put(if (!hasContent) "[]" else this.search, event)
    }
}
