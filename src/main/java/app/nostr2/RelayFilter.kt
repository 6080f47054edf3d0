/*
 * Serializes an optional-field relay filter into the JSON object of a REQ message. A key is
 * written only when its field is non-null, and keys always come out in the same order. An empty
 * list still writes an empty array.
 */
package app.nostr2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject

/**
 * A NIP-01 REQ filter. [eventIds], [eTags] and [e] all name "#e" tags; [pTags] "#p", [dTags] "#d",
 * [a] "#a", [tTags] "#t".
 */
data class RelayFilter(
    val kinds: List<Int>? = null,
    val ids: List<String>? = null,
    val authors: List<String>? = null,
    val eventIds: List<String>? = null,
    val eTags: List<String>? = null,
    val e: List<String>? = null,
    val pTags: List<String>? = null,
    val dTags: List<String>? = null,
    val a: List<String>? = null,
    val tTags: List<String>? = null,
    val since: Long? = null,
    val until: Long? = null,
    val limit: Int? = null,
    val search: String? = null,
) {
    fun toJson(): JsonObject = buildJsonObject {
        ids?.let { put("ids", strings(it)) }
        authors?.let { put("authors", strings(it)) }
        kinds?.let { list -> put("kinds", JsonArray(list.map { JsonPrimitive(it) })) }
        // The three "#e" sources are joined in field order, and duplicates are kept. For example,
        // eventIds=["x"] with e=["y"] gives "#e":["x","y"].
        val eAll = listOfNotNull(eventIds, eTags, e).flatten()
        // The key is written whenever any of the three lists is non-null. A single empty eTags
        // still writes "#e":[].
        if (eventIds != null || eTags != null || e != null) put("#e", strings(eAll))
        pTags?.let { put("#p", strings(it)) }
        dTags?.let { put("#d", strings(it)) }
        a?.let { put("#a", strings(it)) }
        tTags?.let { put("#t", strings(it)) }
        since?.let { put("since", JsonPrimitive(it)) }
        until?.let { put("until", JsonPrimitive(it)) }
        limit?.let { put("limit", JsonPrimitive(it)) }
        search?.let { put("search", JsonPrimitive(it)) }
    }

    private fun strings(list: List<String>) = JsonArray(list.map { JsonPrimitive(it) })

    /**
     * Logging or interpolating a filter prints the JSON as it is sent.
     */
    override fun toString(): String = toJson().toString()
}
