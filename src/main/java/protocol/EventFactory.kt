package protocol

import app.nostr2.NostrEvent
import app.nostr2.Signer

/** Signs new events with the account's signer. */
object EventFactory {
    /** The signed event; throws IllegalStateException when the signer refuses. */
    suspend fun sign(signer: Signer, kind: Int, content: String, tags: List<List<String>>): NostrEvent =
        signer.createSignedEvent(kind, content, tags) ?: throw IllegalStateException("signer returned no event for kind $kind")
}
