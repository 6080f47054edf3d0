package util

import app.nostr2.RelayFilter
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** REQ frames from a filter. */
object RequestEncoding {
    /**
     * Adds [filter]'s JSON to [builder] (the frame's elements so far: "REQ" and the subscription
     * id) and returns [parts] as a JSON array; the callers pass the same list twice.
     */
    fun encodeReq(filter: RelayFilter, builder: MutableList<JsonElement>, parts: List<JsonElement>): String {
        builder.add(filter.toJson())
        return JsonArray(parts).toString()
    }
}
