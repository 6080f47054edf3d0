package app.nav

import app.feed.GroupDiscoverViewModel
import app.nostr.IllegalBranchException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray

/**
 * The relay group room's "load older" (kind 1): asks the group's relay (relay URL, group id) for
 * the 50 chat messages (kind 9, "h" tag) before the oldest one shown (its created_at; [until]
 * when the room passes none). The messages come back through the relay pool's events.
 */
class GroupPagingAction(
    private val actions: GroupDiscoverViewModel,
    private val until: Long?,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(relay: Any?, group: Any?, oldest: Any?): Any? {
        if (kind != 1) throw IllegalBranchException(kind)
        val relayUrl = relay as String
        val groupId = group as String
        val before = (oldest as Long?) ?: until
        val filter = buildJsonObject {
            putJsonArray("kinds") { add(9) }
            putJsonArray("#h") { add(groupId) }
            if (before != null) put("until", before - 1)
            put("limit", 50)
        }
        val request = JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive("group-older-" + (++actions.previewGeneration)), filter)).toString()
        actions.scope.launch {
            actions.relayPool.connect(relayUrl)
            actions.relayPool.awaitConnected(relayUrl, 5000L)
            actions.relayPool.send(relayUrl, request)
        }
        return Unit
    }
}
