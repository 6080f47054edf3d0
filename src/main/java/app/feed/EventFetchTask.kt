/*
 * Builds a signed event from the signer and supplied tags, broadcasts it to the relay pool as an
 * ["EVENT", event] array, and then mirrors the result in the handler's local stores; the variant
 * fixed at construction picks the event kind and which store changes.
 */
package app.feed

import app.nostr.RelayRpc
import app.nostr2.Signer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

class EventFetchTask(
    private val variant: Int,
    private val client: Signer,
    private val dTag: String,
    private val tags: List<List<String>>,
    private val handler: EventHandler
) {

    /**
     * Variants 0 and 1 encrypt [dTag] to the signer's own key, publish it as a kind 30003 or 30000 event
     * and store the result; any other variant publishes a deletion event (kind 5) and removes [dTag] locally.
     */
    suspend fun run() {
        when (variant) {
            0 -> {
                val publicKey = client.publicKey()
                val content = client.encrypt(dTag, publicKey)
                val follows = RelayRpc.createSignedEvent(client, 30003, content, tags)
                // The event is cached before broadcasting, so it stays held locally even if the
                // broadcast throws; the deletion branch never touches this cache.
                handler.eventCache.add(follows)
                // The event is re-parsed from its JSON text so it can be placed as an element of
                // the outgoing array.
                val element = Json.parseToJsonElement(follows.toJson())
                handler.relayPool.broadcast(buildJsonArray {
                    add("EVENT")
                    add(element)
                })
                // The map entry is written only after the broadcast call returns, keyed by the
                // plain dTag rather than the encrypted content.
                handler.bookmarkSets.put(dTag, follows)
            }
            1 -> {
                val publicKey = client.publicKey()
                val content = client.encrypt(dTag, publicKey)
                val follows = RelayRpc.createSignedEvent(client, 30000, content, tags)
                handler.eventCache.add(follows)
                val element = Json.parseToJsonElement(follows.toJson())
                handler.relayPool.broadcast(buildJsonArray {
                    add("EVENT")
                    add(element)
                })
                handler.followSets.put(dTag, follows)
            }
            else -> {
                // Content is empty, so only the supplied tags carry data in this event.
                val event = RelayRpc.createSignedEvent(client, 5, "", tags)
                val element = Json.parseToJsonElement(event.toJson())
                handler.relayPool.broadcast(buildJsonArray {
                    add("EVENT")
                    add(element)
                })
                handler.listStore.listsByTag.remove(dTag)
                // Called after the removal so the published state no longer contains dTag.
                handler.listStore.publishState()
            }
        }
    }
}
