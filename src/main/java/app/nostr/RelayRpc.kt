package app.nostr

import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.nostr2.SignerException

/** Signing of new events through an account's [Signer]. */
object RelayRpc {
    suspend fun signEvent(signer: Signer, kind: Int, content: String, tags: List<List<String>>): NostrEvent =
        signer.createSignedEvent(kind, content, tags, System.currentTimeMillis() / 1000)
            ?: throw SignerException("signer returned no event for kind $kind")

    suspend fun createSignedEvent(signer: Signer, kind: Int, content: String, tags: List<List<String>>): NostrEvent =
        signEvent(signer, kind, content, tags)

    suspend fun createEvent(signer: Signer, kind: Int, content: String, tags: List<List<String>>): NostrEvent =
        signEvent(signer, kind, content, tags)

    /** Signs the event that the caller then stores and sends to relays. */
    suspend fun publish(signer: Signer, kind: Int, content: String, tags: List<List<String>>): NostrEvent =
        signEvent(signer, kind, content, tags)
}
