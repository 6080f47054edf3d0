package app.nostr

/** Hex of bytes and the npub of a hex public key. */
object KeyEncoding {
    @JvmStatic
    fun toHex(bytes: ByteArray): String = HexCodec.encode(bytes)

    @JvmStatic
    fun encode(pubkeyHex: String): String = HexCodec.toNpub(pubkeyHex)

    @JvmStatic
    fun encodePubkey(pubkeyHex: String): String = HexCodec.toNpub(pubkeyHex)
}
