package protocol

import app.nostr2.RelayFilter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * Builds NIP-01 client frames as JSON arrays: ["REQ", subscriptionId, filter...]. The name
 * arguments are the element names the callers pass along; only the values go into the frame.
 */
object RequestJson {
    /** Appends the frame's type and its subscription id. */
    @JvmStatic
    fun addHeader(type: String, typeName: String, elements: MutableList<JsonElement>, subscriptionId: String, idName: String) {
        elements.add(JsonPrimitive(type))
        elements.add(JsonPrimitive(subscriptionId))
    }

    /** Appends one filter to the header in [elements] and returns the frame as text. */
    @JvmStatic
    fun singleFilter(filter: RelayFilter, header: List<JsonElement>, elements: MutableList<JsonElement>): String {
        elements.add(filter.toJson())
        return JsonArray(elements).toString()
    }

    /** The frame made of [elements], as text. */
    @JvmStatic
    fun joinElements(elements: List<JsonElement>): String = JsonArray(elements).toString()
}
