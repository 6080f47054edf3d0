/*
 * Computes NIP-01 ids and signatures. serialize writes the array text, computeId hashes its UTF-8
 * bytes with SHA-256, and sign signs the 32 id bytes with Schnorr and builds the event. fromArray
 * reads the positional array form back into an event.
 */
package app.nostr2

import app.nostr.HexCodec
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.int
import java.security.MessageDigest

/**
 * NIP-01 event ids (SHA-256 of the serialised [0,pubkey,created_at,kind,tags,content]) and
 * signing.
 */
object EventIds {

    fun serialize(kind: Int, createdAt: Long, pubkey: String, content: String, tags: List<List<String>>): String {
        // The builder comes from the shared NostrEvent.builderPool. It is cleared before use and
        // again after the text is copied out, so text from an earlier call never ends up in this
        // one.
        val sb = NostrEvent.builderPool.get()
        sb.setLength(0)
        sb.append("[0,\"").append(pubkey).append("\",").append(createdAt).append(',').append(kind).append(",[")
        tags.forEachIndexed { i, tag ->
            if (i > 0) sb.append(',')
            sb.append('[')
            tag.forEachIndexed { j, item ->
                if (j > 0) sb.append(',')
                // Tag items and the content are written through ef.x_2.a, while the pubkey goes in
                // raw between quotes and the numbers as plain digits.
                ef.x_2.a(sb, item)
            }
            sb.append(']')
        }
        sb.append("],")
        ef.x_2.a(sb, content)
        sb.append(']')
        val out = sb.toString()
        sb.setLength(0)
        return out
    }

    fun computeId(kind: Int, createdAt: Long, pubkey: String, content: String, tags: List<List<String>>): String {
        val bytes = serialize(kind, createdAt, pubkey, content, tags).toByteArray(Charsets.UTF_8)
        return HexCodec.encode(MessageDigest.getInstance("SHA-256").digest(bytes))
    }

    fun sign(privkey: ByteArray, pubkey: ByteArray, kind: Int, content: String, tags: List<List<String>>, createdAt: Long): NostrEvent {
        val pubkeyHex = HexCodec.encode(pubkey)
        val id = computeId(kind, createdAt, pubkeyHex, content, tags)
        // The signature is made over the decoded id bytes, not over the hex text.
        val sig = Schnorr.sign(HexCodec.decode(id), privkey)
        return NostrEvent(id, pubkeyHex, createdAt, kind, tags, content, HexCodec.encode(sig))
    }

    /** An event written as an array: [id, pubkey, created_at, kind, tags, content, sig]. */
    fun fromArray(array: JsonArray): NostrEvent = NostrEvent(
        array[0].jsonPrimitive.content,
        array[1].jsonPrimitive.content,
        array[2].jsonPrimitive.long,
        array[3].jsonPrimitive.int,
        array[4].jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } },
        array[5].jsonPrimitive.content,
        array[6].jsonPrimitive.content
    )
}
