package app.feed

import app.nostr.RelayRpc
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import app.nostr2.DraftTags
import app.nostr2.Signer
import app.relay.RelayPool

/**
 * Publishes a kind 31234 event with an empty, self-encrypted content for [dTag].
 * The second form first publishes a kind 5 deletion for the same address.
 */
class PublishEventCoroutine private constructor(
    private val arm: Int,
    private val dTag: String,
    private val signer: Signer,
    private val relayPool: RelayPool,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * This form only publishes the replacement event.
     */
    constructor(dTag: String, signer: Signer, relayPool: RelayPool) : this(0, dTag, signer, relayPool)

    /**
     * Same parameters in a different order. This form sends a deletion first.
     */
    constructor(signer: Signer, dTag: String, relayPool: RelayPool) : this(1, dTag, signer, relayPool)

    /** The deleting form as a coroutine block (RemoveEventAction's draft delete); the last slot is the unused continuation. */
    constructor(signer: Signer, dTag: String, relayPool: RelayPool, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(1, dTag, signer, relayPool)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        try {
            if (arm != 0) {
                val pubkey = signer.pubkey()
                // "a" addresses the event as kind:pubkey:dTag, for example "31234:abc:x" for
                // pubkey abc and dTag x. "k" names the deleted kind.
                val deletionTags = listOf(
                    listOf("a", "31234:$pubkey:$dTag"),
                    listOf("k", 31234.toString())
                )
                val deletion = RelayRpc.signEvent(signer, 5, "", deletionTags)
                val deletionJson = Json.parseToJsonElement(deletion.toJson())
                // Relays take events as a ["EVENT", event] JSON array.
                relayPool.send(JsonArray(listOf(JsonPrimitive("EVENT"), deletionJson)).toString())
            }
            val tags = DraftTags.build(1, dTag)
            val pubkey = signer.pubkey()
            // Encrypted to the signer's own pubkey, so only this account can decrypt it.
            val content = signer.encrypt("", pubkey)
            val ev = RelayRpc.signEvent(signer, 31234, content, tags)
            val eventJson = Json.parseToJsonElement(ev.toJson())
            relayPool.send(JsonArray(listOf(JsonPrimitive("EVENT"), eventJson)).toString())
        } catch (e: Exception) {
            // Publishing failures are ignored.
        }
    }
}
