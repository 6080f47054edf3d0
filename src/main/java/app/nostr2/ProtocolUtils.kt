package app.nostr2

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** An unsigned event as JSON and a draft's tags, for the draft save (NIP-37: EventSyncJob mode 0). */
object ProtocolUtils {
    /** The unsigned event of [pubkey] (kind, content, tags, created now) as JSON: a draft's content before it is encrypted. */
    fun build(pubkey: String, kind: Int, content: String, tags: List<List<String>>): String = buildJsonObject {
        put("kind", kind)
        put("pubkey", pubkey)
        put("created_at", System.currentTimeMillis() / 1000)
        put("tags", JsonArray(tags.map { tag -> JsonArray(tag.map { JsonPrimitive(it) }) }))
        put("content", content)
    }.toString()

    /** The draft wrap's tags: its d tag and the kind of the note it holds. */
    fun draftTags(kind: Int, dTag: String): List<List<String>> = DraftTags.build(kind, dTag)
}
