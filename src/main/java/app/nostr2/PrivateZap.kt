package app.nostr2

/** A private zap's decrypted kind-9733 event: who sent it and the message it carries. */
data class PrivateZap(val senderPubkey: String, val message: String)
