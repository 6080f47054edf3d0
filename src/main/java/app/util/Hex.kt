package app.util

/** Lower-case hexadecimal text of bytes, and back. */
object Hex {
    private val digits = "0123456789abcdef".toCharArray()

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = CharArray(bytes.size * 2)
        for (i in bytes.indices) {
            val v = bytes[i].toInt() and 0xff
            out[i * 2] = digits[v ushr 4]
            out[i * 2 + 1] = digits[v and 0x0f]
        }
        return String(out)
    }

    /** Throws IllegalArgumentException for an odd length or a character that is not a hex digit. */
    @JvmStatic
    fun decode(hex: String): ByteArray {
        require(hex.length % 2 == 0) { "Odd hex length: ${hex.length}" }
        val out = ByteArray(hex.length / 2)
        for (i in out.indices) {
            val hi = Character.digit(hex[i * 2], 16)
            val lo = Character.digit(hex[i * 2 + 1], 16)
            require(hi >= 0 && lo >= 0) { "Not a hex string" }
            out[i] = ((hi shl 4) or lo).toByte()
        }
        return out
    }
}
