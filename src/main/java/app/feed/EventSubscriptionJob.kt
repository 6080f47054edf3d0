/*
 * Publishes one Nostr event chosen by kind and keeps the local stores in step with it. Kinds 0 and
 * 1 build a kind 30003 or 30000 event from the filters and content from api.encrypt, cache it,
 * send it as an EVENT message over store.session, and record it in bookmarkSets or followSets
 * under the pubkey. Kind 2 and all other kinds send a kind 5 event built from the filters and drop
 * the "pubkey:dTag" entry from the same two stores.
 */
package app.feed

import app.nostr.RelayRpc
import app.nostr2.NostrApiClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

class EventSubscriptionJob(
    private val api: NostrApiClient,
    private val pubkey: String,
    private val dTag: String,
    private val filters: List<*>,
    private val store: EventHandler,
    private val kind: Int,
) {
    /**
     * Takes the same values in a different order and passes them to the primary constructor; the
     * argument types differ by position, so both orders resolve.
     */
    constructor(
        api: NostrApiClient,
        filters: List<*>,
        store: EventHandler,
        pubkey: String,
        dTag: String,
        kind: Int,
    ) : this(api, pubkey, dTag, filters, store, kind)

    suspend fun run() {
        when (kind) {
            0 -> {
                val api = api
                val filters = filters
                // The event content is whatever api.encrypt returns for pubkey and dTag.
                val dagUserId = api.encrypt(pubkey, dTag)
                val dagRsp = RelayRpc.createEvent(api, 30003, dagUserId, filters)
                // The event is cached before it is sent, so if send throws it stays cached while
                // bookmarkSets is left unchanged.
                store.eventCache.add(dagRsp)
                val client = store.session
                val dagElementId = Json.parseToJsonElement(dagRsp.toJson())
                // Relay message: ["EVENT", <event>]
                client.send(buildJsonArray {
                    add("EVENT")
                    add(dagElementId)
                }.toString())
                val profile = store.bookmarkSets
                profile.put(pubkey, dagRsp)
            }
            // Same steps as kind 0, but with event kind 30000, and the result goes to followSets.
            1 -> {
                val api = api
                val filters = filters
                val userDagId = api.encrypt(pubkey, dTag)
                val userDagRsp = RelayRpc.createEvent(api, 30000, userDagId, filters)
                store.eventCache.add(userDagRsp)
                val sendChannel = store.session
                val groupElementId = Json.parseToJsonElement(userDagRsp.toJson())
                sendChannel.send(buildJsonArray {
                    add("EVENT")
                    add(groupElementId)
                }.toString())
                val profileStore = store.followSets
                profileStore.put(pubkey, userDagRsp)
            }
            2 -> {
                val api = api
                val filters = filters
                // Kind 5 deletion event with empty content.
                val profileRsp = RelayRpc.createEvent(api, 5, "", filters)
                val relayPool = store.session
                val elementId = Json.parseToJsonElement(profileRsp.toJson())
                relayPool.send(buildJsonArray {
                    add("EVENT")
                    add(elementId)
                }.toString())
                val profileStore = store.bookmarkSets
                val activeSubId = "${pubkey}:${dTag}"
                // The entry key joins pubkey and dTag, e.g. "abc:list1". The deletion event is
                // neither cached nor stored, and save() then persists the smaller map.
                profileStore.entries.remove(activeSubId)
                profileStore.save()
            }
            else -> {
                val api = api
                val filters = filters
                val profileRsp = RelayRpc.createEvent(api, 5, "", filters)
                val relayPool = store.session
                val elementId = Json.parseToJsonElement(profileRsp.toJson())
                relayPool.send(buildJsonArray {
                    add("EVENT")
                    add(elementId)
                }.toString())
                val profileStore = store.followSets
                val activeSubId = "${pubkey}:${dTag}"
                profileStore.entries.remove(activeSubId)
                val current = profileStore.selected.value
                // The selection is cleared only when it points at the removed set; any other
                // selected set is kept.
                if (current != null && current.pubkey == pubkey && current.dTag == dTag) {
                    profileStore.selected.value = null
                }
                profileStore.refresh()
            }
        }
    }
}
