package nostr

import app.nostr2.NostrEvent
import app.nostr2.Signer

/** Opens the content that an account encrypted to itself (NIP-44), such as its wallet backups. */
object EventDecryptor {
    /** The plaintext of [event]'s content, decrypted by [signer] with the event author's key; null when it fails. */
    suspend fun decryptContent(event: NostrEvent, signer: Signer): String? =
        try {
            signer.decryptMessage(event.content, event.pubkey)
        } catch (e: Exception) {
            null
        }
}
