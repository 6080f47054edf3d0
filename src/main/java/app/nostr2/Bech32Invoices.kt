/*
 * Checks a bech32 invoice string and extracts its timestamp, amount, payment hash, description,
 * expiry and a 52-group tag 23 field, returning null when the format or checksum fails.
 * decodeInvoice maps each character to a 5-bit value and runs polymodStep over the expanded prefix
 * and the data. It then walks the tagged fields, using fiveBitToBytes to repack 5-bit groups into
 * bytes. Amounts are read from the prefix by regex and scaled to millisatoshis with
 * overflow-checked multiplication, and parseAmount does the same for the lnbc prefix only.
 */
package app.nostr2

import app.nostr.HexCodec
import kotlin.jvm.internal.w_2

/**
 * Decodes BOLT11 Lightning invoices, which use the classic bech32 checksum (BIP 173).
 */
object Bech32Invoices {

    /**
     * Lazily matches the network letters so the trailing digits and optional multiplier letter are
     * captured, e.g. "lnbc2500u" gives "2500" and "u".
     */
    @JvmField
    val amountPattern = Regex("ln\\w+?(\\d+)([munp]?)\$")

    @JvmField
    val mainnetAmountPattern = Regex("lnbc(\\d+)([munp]?)\$")

    /**
     * A character's position in this string is its 5-bit data value.
     */
    private val charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
    private val generator = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)

    /** One step of the bech32 checksum polymod; the running value is kept in [ref]. */
    @JvmStatic
    fun polymodStep(ref: w_2, generator: IntArray, value: Int) {
        // Bits 25..29 of the 30-bit running value decide which generator entries are folded in
        // after the shift.
        val top = ref.a ushr 25
        ref.a = ((ref.a and 0x1ffffff) shl 5) xor value
        for (i in 0..4) {
            if ((top ushr i) and 1 == 1) {
                ref.a = ref.a xor generator[i]
            }
        }
    }

    /** Packs [count] 5-bit groups starting at [start] into bytes, dropping leftover bits. */
    @JvmStatic
    fun fiveBitToBytes(start: Int, count: Int, values: IntArray): ByteArray {
        // Bits accumulate in acc and a byte is emitted whenever 8 are available, so 52 groups (260
        // bits) yield 32 bytes and the last 4 bits are dropped.
        val out = ArrayList<Byte>()
        var acc = 0
        var bits = 0
        for (i in 0 until count) {
            acc = (acc shl 5) or values[start + i]
            bits += 5
            while (bits >= 8) {
                bits -= 8
                out.add(((acc shr bits) and 0xff).toByte())
            }
        }
        return out.toByteArray()
    }

    @JvmStatic
    fun decodeInvoice(invoice: String): DecodedInvoice? {
        val input = invoice.lowercase().removePrefix("lightning:")
        // The last '1' splits prefix from data, since the data charset never contains '1'.
        val separator = input.lastIndexOf('1')
        if (separator < 1) return null
        val hrp = input.substring(0, separator)
        // "ln" + a network prefix, e.g. lnbc/lntb/lnbcrt.
        if (!hrp.startsWith("ln")) return null

        val encoded = input.substring(separator + 1)
        if (encoded.length < 111) return null

        val data = IntArray(encoded.length)
        for (index in encoded.indices) {
            // Characters outside the charset, such as 'b', 'i', 'o' or '1', give -1 and reject the
            // invoice.
            val value = charset.indexOf(encoded[index])
            if (value < 0) return null
            data[index] = value
        }

        val pm = w_2(0)
        // The checksum runs over the high bits of each prefix character, a zero, the low 5 bits of
        // each prefix character, then every data value including the trailing 6 checksum groups.
        pm.a = 1
        for (char in hrp) {
            polymodStep(pm, generator, char.code ushr 5)
        }
        polymodStep(pm, generator, 0)
        for (ch in hrp) {
            polymodStep(pm, generator, ch.code and 31)
        }
        for (value in data) {
            polymodStep(pm, generator, value)
        }
        // Bech32 (BIP 173) uses constant 1, not bech32m's 0x2bc830a3.
        if (pm.a != 1) return null
        if (encoded.length - 6 < 111) return null

        // Reads data[0..6] big-endian, 35 bits, which fits in a Long.
        fun bech32ToLong(): Long {
            var result = 0L
            // The timestamp is the first 7 groups of the data part.
            for (i in 0 until 7) {
                result = (result shl 5) or data[i].toLong()
            }
            return result
        }

        // Read the amount off the HRP itself — no need to parse the tagged-fields
        // area just for this.
        val match = amountPattern.matchAt(hrp, 0)
        // Multipliers convert coin units to millisatoshis, e.g. "lnbc2500u" gives 2500 × 100_000 =
        // 250_000_000 msats. "p" keeps only multiples of 10 because one pico-unit is a tenth of a
        // millisatoshi, so "10p" is 1. Overflow in multiplyExact yields null instead of a wrapped
        // value.
        val amountMsats: Long? = if (match != null) {
            val pre = match.groupValues[1].toLongOrNull()
            if (pre == null) {
                null
            } else {
                try {
                    when (match.groupValues[2]) {
                        "" -> Math.multiplyExact(pre, 100_000_000_000L)
                        "m" -> Math.multiplyExact(pre, 100_000_000L)
                        "u" -> Math.multiplyExact(pre, 100_000L)
                        "n" -> Math.multiplyExact(pre, 100L)
                        "p" -> if (pre % 10 == 0L) pre / 10L else null
                        else -> null
                    }
                } catch (_: ArithmeticException) {
                    null
                }
            }
        } else {
            null
        }

        // Tagged fields end where the signature (104 groups) and checksum (6 groups) begin.
        val start = 7
        // Fields start after the 7 timestamp groups, and the last 110 groups are excluded.
        val end = data.size - 110
        var index = start
        var description: String? = null
        var payeeHex: String? = null
        var paymentHashHex: String? = null
        // Remains 3600 when no tag 6 is present.
        var expirySeconds = 3600L
        val timestamp = bech32ToLong()

        while (index < end) {
            if (index + 3 > end) break
            val type = data[index]
            // The length is two 5-bit groups read big-endian, e.g. groups 1 and 20 give 52.
            val len = data[index + 1] shl 5 or data[index + 2]

            index += 3
            // A length running past the signature stops the walk, and fields parsed so far are
            // kept.
            if (index + len > end) break


            when (type) {
                1 -> {
                    // Only a 52-group field, i.e. 32 bytes, is taken; other lengths are skipped.
                    if (len == 52) {
                        paymentHashHex = HexCodec.toHex(fiveBitToBytes(index, len, data))
                    }
                }

                13 -> {
                    description = fiveBitToBytes(index, len, data).toString(Charsets.UTF_8)
                }

                6 -> {
                    // At most 12 groups (60 bits), so the value cannot overflow a Long.
                    if (len > 12) return null
                    expirySeconds = 0L
                    for (i in 0 until len) {
                        expirySeconds = (expirySeconds shl 5) or data[index + i].toLong()
                    }
                }

                23 -> {
                    if (len == 52) {
                        payeeHex = HexCodec.toHex(fiveBitToBytes(index, len, data))
                    }
                }
            }

            // Tags not handled above are skipped by advancing past their data.
            index += len
        }

        // Millisatoshis are truncated to whole sats by integer division, e.g. 1500 msats becomes
        // 1.
        return DecodedInvoice(
            amountSats = amountMsats?.div(1000),
            paymentHash = paymentHashHex,
            description = description,
            descriptionHash = payeeHex,
            expiry = expirySeconds,
            timestamp = timestamp
        )
    }

    /**
     * Parses the amount of a mainnet BOLT11 invoice from its human-readable part,
     * in millisatoshis. Returns null for amountless invoices, unparsable input or overflow.
     */
    @JvmStatic
    fun parseAmount(invoice: String): Long? {
        val input = invoice.lowercase().removePrefix("lightning:")
        val separator = input.lastIndexOf('1')
        if (separator < 1) return null
        val hrp = input.substring(0, separator)
        // Only mainnet ("lnbc") invoices match.
        val match = mainnetAmountPattern.matchAt(hrp, 0) ?: return null
        val digits = match.groupValues[1].toLongOrNull() ?: return null
        // Zero and negative amounts are rejected.
        if (digits <= 0) return null
        return try {
            when (match.groupValues[2]) {
                "" -> Math.multiplyExact(digits, 100_000_000_000L) // whole coins -> millisatoshis
                "m" -> Math.multiplyExact(digits, 100_000_000L)        // milli-coin -> msats
                "u" -> Math.multiplyExact(digits, 100_000L)        // micro-coin -> msats
                "n" -> Math.multiplyExact(digits, 100L)        // nano-coin -> msats
                "p" -> if (digits % 10 == 0L) digits / 10L else return null // pico-coin
                else -> return null
            }
        } catch (_: ArithmeticException) {
            null
        }
    }
}
