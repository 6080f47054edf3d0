package app.nostr2

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Reads a draft (NIP-37): the decrypted content of a kind 31234 wrap is the draft event as JSON;
 * the preview takes its text and tags, the wrap's d tag as its id and the wrap's time.
 */
object DraftPreviewParser {
    fun parse(json: String, wrap: NostrEvent): DraftPreview? {
        val dTag = wrap.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return null
        return try {
            val draft = Json.parseToJsonElement(json).jsonObject
            val content = draft["content"]?.jsonPrimitive?.content ?: ""
            val tags = (draft["tags"] as? JsonArray)?.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }
                ?: emptyList()
            DraftPreview(dTag, content, tags, wrap.created_at)
        } catch (e: Exception) {
            null
        }
    }
}
