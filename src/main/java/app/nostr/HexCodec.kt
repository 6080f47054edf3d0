package app.nostr

import app.nostr2.Bech32

/**
 * Hex text of keys, ids and signatures, and the npub form of a hex public key.
 */
object HexCodec {
    private val DIGITS = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val v = bytes[i].toInt() and 0xff
            out[i * 2] = DIGITS[v ushr 4]
            out[i * 2 + 1] = DIGITS[v and 0x0f]
        }
        return String(out)
    }

    /** The bytes of a hex string (the other way round from [encode] of bytes). */
    @JvmStatic
    fun encode(hex: String): ByteArray = decode(hex)

    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "odd hex length" }
        val out = ByteArray(hex.length / 2)
        for (i in out.indices) {
            val hi = Character.digit(hex[i * 2], 16)
            val lo = Character.digit(hex[i * 2 + 1], 16)
            require(hi >= 0 && lo >= 0) { "not a hex string" }
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }

    @JvmStatic
    fun toHex(bytes: ByteArray): String = encode(bytes)

    @JvmStatic
    fun c(bytes: ByteArray?): String = if (bytes == null) "null" else encode(bytes)

    /** The npub of a hex public key. */
    @JvmStatic
    fun d(pubkeyHex: String): String = toNpub(pubkeyHex)

    @JvmStatic
    fun encodeKey(pubkeyHex: String): String = toNpub(pubkeyHex)

    @JvmStatic
    fun toNpub(pubkeyHex: String): String = Bech32.encode("npub", decode(pubkeyHex))
}
