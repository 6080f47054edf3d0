package app.nostr2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/** Frames the client sends to relays. */
object EventBuilder {
    /** ["REQ", subscriptionId, filter...]. */
    fun buildReq(subscriptionId: String, vararg filters: RelayFilter): String =
        JsonArray(listOf(JsonPrimitive("REQ"), JsonPrimitive(subscriptionId)) + filters.map { it.toJson() }).toString()
}
