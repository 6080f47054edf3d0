/*
 * Encodes and decodes bech32 text. Bytes are regrouped from 8-bit to 5-bit values and prefixed by
 * the expanded human-readable part. polymod turns them into a six-character checksum, and
 * everything is written with the 32-letter alphabet. The TLV forms first pack their fields as
 * type, length, value records, then encode them like plain keys. Decoding reverses these steps,
 * checks the checksum and regroups to bytes. decodeEntity maps the result to pointer types and
 * turns any IllegalArgumentException into null.
 */
package app.nostr2

import app.nostr.HexCodec
import java.io.ByteArrayOutputStream

/**
 * Bech32 (BIP-173) text of keys and ids as NIP-19 writes them: npub, nsec, note, and the TLV forms
 * nprofile, nevent and naddr.
 */
object Bech32 {
    /**
     * A character's index in this string is its 5-bit value: 0 is 'q' and 31 is 'l'.
     */
    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    /**
     * Five constants XORed into the checksum in polymod, one for each of the top five bits shifted
     * out of chk.
     */
    @JvmField
    val GENERATOR: IntArray = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)

    /**
     * Each step shifts chk left by 5 and adds the next value. The five bits that fall off the top
     * are folded back in through GENERATOR. The values of a valid string, checksum included, give
     * 1.
     */
    private fun polymod(values: ByteArray): Int {
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor (v.toInt() and 0xff)
            for (i in 0 until 5) {
                if ((top ushr i) and 1 == 1) chk = chk xor GENERATOR[i]
            }
        }
        return chk
    }

    /**
     * Gives the hrp as 5-bit values: the high bits of each character, a 0 separator left by the
     * array's default, then the low 5 bits. For example, "npub" gives 9 values.
     */
    private fun hrpExpand(hrp: String): ByteArray {
        val out = ByteArray(hrp.length * 2 + 1)
        for (i in hrp.indices) {
            out[i] = (hrp[i].code ushr 5).toByte()
            out[i + hrp.length + 1] = (hrp[i].code and 31).toByte()
        }
        return out
    }

    /**
     * acc collects input bits, and whenever at least to bits are pending, the top to of them are
     * written. For example, 32 bytes from 8 to 5 give 256 bits: 51 full groups with 1 bit left
     * over.
     */
    private fun convertBits(data: ByteArray, from: Int, to: Int, pad: Boolean): ByteArray {
        var acc = 0
        var bits = 0
        val out = ByteArrayOutputStream()
        val maxv = (1 shl to) - 1
        for (b in data) {
            val value = b.toInt() and 0xff
            require(value ushr from == 0) { "invalid data range" }
            acc = (acc shl from) or value
            bits += from
            while (bits >= to) {
                bits -= to
                out.write((acc ushr bits) and maxv)
            }
        }
        // Encoding pads the leftover bits with zeros into one last group, so 32 bytes become 52
        // values. Decoding instead requires fewer than from bits left over, all zero. For example,
        // 52 values give 260 bits: 256 are used and 4 zero bits are dropped.
        if (pad) {
            if (bits > 0) out.write((acc shl (to - bits)) and maxv)
        } else {
            require(bits < from && ((acc shl (to - bits)) and maxv) == 0) { "invalid padding" }
        }
        return out.toByteArray()
    }

    @JvmStatic
    fun encode(hrp: String, data: ByteArray): String {
        val five = convertBits(data, 8, 5, true)
        // Six zero values stand in for the checksum while it is computed. XOR with 1 makes the
        // polymod of a correct string come out as 1.
        val values = hrpExpand(hrp) + five + ByteArray(6)
        val mod = polymod(values) xor 1
        val sb = StringBuilder(hrp).append('1')
        for (b in five) sb.append(CHARSET[b.toInt()])
        // Each of the six checksum characters takes 5 bits of mod, high bits first (shifts 25, 20,
        // 15, 10, 5, 0).
        for (i in 0 until 6) sb.append(CHARSET[(mod ushr (5 * (5 - i))) and 31])
        return sb.toString()
    }

    /** The hrp and the 8-bit data of a bech32 string; a leading "nostr:" is dropped. */
    @JvmStatic
    fun decodeRaw(text: String): Pair<String, ByteArray> {
        val str = text.removePrefix("nostr:").lowercase()
        // The last '1' is taken as the separator because '1' is not in the alphabet but may appear
        // inside the hrp.
        val pos = str.lastIndexOf('1')
        // The hrp needs at least one character, and at least six checksum characters must follow
        // the '1'.
        require(pos >= 1 && pos + 7 <= str.length) { "invalid bech32 string" }
        val hrp = str.substring(0, pos)
        val five = ByteArray(str.length - pos - 1)
        for (i in five.indices) {
            val v = CHARSET.indexOf(str[pos + 1 + i])
            require(v >= 0) { "invalid bech32 character" }
            five[i] = v.toByte()
        }
        require(polymod(hrpExpand(hrp) + five) == 1) { "invalid bech32 checksum" }
        // The last six values are the checksum and are dropped before regrouping to bytes.
        return hrp to convertBits(five.copyOfRange(0, five.size - 6), 5, 8, false)
    }

    /** The 32 bytes of an npub, nsec or note. */
    @JvmStatic
    fun decode(text: String): ByteArray = decodeRaw(text).second

    /**
     * Writes one record: the type byte, the value's size as one byte, then the value.
     */
    private fun tlv(out: ByteArrayOutputStream, type: Int, value: ByteArray) {
        out.write(type)
        out.write(value.size)
        out.write(value)
    }

    /** nprofile of a hex public key. */
    @JvmStatic
    fun encodeProfile(pubkeyHex: String, relays: List<String> = emptyList()): String {
        val out = ByteArrayOutputStream()
        tlv(out, 0, HexCodec.decode(pubkeyHex))
        relays.forEach { tlv(out, 1, it.toByteArray(Charsets.UTF_8)) }
        return encode("nprofile", out.toByteArray())
    }

    /** nevent of an event id, with relay hints and the author's hex key when known. */
    @JvmStatic
    fun encodeEvent(eventId: ByteArray, relays: List<String>, authorHex: String?): String {
        val out = ByteArrayOutputStream()
        tlv(out, 0, eventId)
        relays.forEach { tlv(out, 1, it.toByteArray(Charsets.UTF_8)) }
        if (authorHex != null) tlv(out, 2, HexCodec.decode(authorHex))
        return encode("nevent", out.toByteArray())
    }

    @JvmStatic
    fun encode(eventId: ByteArray, relays: List<String>, authorHex: String?): String =
        encodeEvent(eventId, relays, authorHex)

    /** naddr of an addressable event. */
    @JvmStatic
    fun naddr(kind: Int, pubkeyHex: String, dTag: String, relays: List<String>): String {
        val out = ByteArrayOutputStream()
        tlv(out, 0, dTag.toByteArray(Charsets.UTF_8))
        relays.forEach { tlv(out, 1, it.toByteArray(Charsets.UTF_8)) }
        tlv(out, 2, HexCodec.decode(pubkeyHex))
        // The kind as 4 bytes, big-endian; for example, 30023 gives 00 00 75 47.
        tlv(out, 3, byteArrayOf((kind ushr 24).toByte(), (kind ushr 16).toByte(), (kind ushr 8).toByte(), kind.toByte()))
        return encode("naddr", out.toByteArray())
    }

    /**
     * The entity of an npub, nprofile, note, nevent or naddr text (a leading "nostr:" is dropped);
     * null for anything else, nsec included.
     */
    @JvmStatic
    fun decodeEntity(text: String): Nip19Entity? = try {
        // Only the surrounding whitespace is trimmed here; decodeRaw itself drops the nostr:
        // prefix and lowercases the text.
        val (hrp, data) = decodeRaw(text.trim())
        when (hrp) {
            "npub" -> if (data.size == 32) Nip19Pointer(HexCodec.encode(data)) else null
            "note" -> if (data.size == 32) EventPointer(HexCodec.encode(data)) else null
            "nprofile", "nevent", "naddr" -> decodeTlv(hrp, data)
            else -> null
        }
    } catch (e: IllegalArgumentException) {
        // A bad length, character, checksum or padding all end up here as null.
        null
    }

    @JvmStatic
    fun decodeNostrUri(text: String): Nip19Entity? = decodeEntity(text)

    @JvmStatic
    fun parse(text: String): Nip19Entity? = decodeEntity(text)

    private fun decodeTlv(hrp: String, data: ByteArray): Nip19Entity? {
        var special: ByteArray? = null
        val relays = ArrayList<String>()
        var author: String? = null
        var kind: Int? = null
        var i = 0
        // Records are read while a type byte and a length byte remain. A record whose value would
        // run past the end stops the loop, and what was read so far is kept.
        while (i + 2 <= data.size) {
            val type = data[i].toInt() and 0xff
            val len = data[i + 1].toInt() and 0xff
            if (i + 2 + len > data.size) break
            val value = data.copyOfRange(i + 2, i + 2 + len)
            when (type) {
                // Only the first type 0 record is kept. An author needs exactly 32 bytes and a
                // kind exactly 4; records of any other size are ignored.
                0 -> if (special == null) special = value
                1 -> relays.add(String(value, Charsets.UTF_8))
                2 -> if (len == 32) author = HexCodec.encode(value)
                3 -> if (len == 4) kind = ((value[0].toInt() and 0xff) shl 24) or ((value[1].toInt() and 0xff) shl 16) or
                    ((value[2].toInt() and 0xff) shl 8) or (value[3].toInt() and 0xff)
            }
            i += 2 + len
        }
        // Without a type 0 record there is no entity.
        val s = special ?: return null
        return when (hrp) {
            "nprofile" -> if (s.size == 32) Nip19Pointer(HexCodec.encode(s), relays) else null
            "nevent" -> if (s.size == 32) EventPointer(HexCodec.encode(s), relays, author, kind) else null
            else -> AddressPointer(String(s, Charsets.UTF_8), relays, author, kind)
        }
    }
}
