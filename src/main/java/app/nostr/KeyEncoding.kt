package app.nostr

/** Hex of bytes and the npub of a hex public key. */
object KeyEncoding {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = Base64Util.encode(bytes)

    @JvmStatic
    fun encode(pubkeyHex: String): String = Base64Util.toNpub(pubkeyHex)

    @JvmStatic
    fun encodePubkey(pubkeyHex: String): String = Base64Util.toNpub(pubkeyHex)
}
