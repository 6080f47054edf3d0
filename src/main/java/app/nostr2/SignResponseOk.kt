package app.nostr2

/** The signer returned a result (a signature or a decrypted text) and, when it sent it, the signed event. */
data class SignResponseOk(val result: String, val event: String?) : SignResponse()
