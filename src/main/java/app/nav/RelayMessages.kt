package app.nav

import app.nostr2.RelayFilter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * NIP-01 client frames for the navigation's load-more requests: ["REQ", subscriptionId, filter].
 * The name arguments are the element names the callers pass along; only the values go into the
 * frame (the same frame protocol.RequestJson builds for the outbox router).
 */
object RelayMessages {
    /** Appends the frame's type and its subscription id to [parts]. */
    @JvmStatic
    fun appendElements(type: String, typeName: String, parts: MutableList<in JsonElement>, subscriptionId: String, idName: String) {
        parts.add(JsonPrimitive(type))
        parts.add(JsonPrimitive(subscriptionId))
    }

    /** Appends [filter] after the header in [parts] and returns the whole frame as text. */
    @JvmStatic
    fun encodeRequest(filter: RelayFilter, header: List<*>, parts: MutableList<in JsonElement>): String {
        parts.add(filter.toJson())
        return JsonArray(parts.map { it as JsonElement }).toString()
    }
}
