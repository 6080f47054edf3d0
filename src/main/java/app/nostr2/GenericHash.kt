package app.nostr2

import java.security.MessageDigest

/** The plain SHA-256 digest of a byte array. */
object GenericHash {
    fun hash(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
