package app.nostr

/** Overwrites key material in place. */
object SecureBytes {
    fun wipe(bytes: ByteArray?) {
        bytes?.fill(0)
    }
}
