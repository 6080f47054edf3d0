/*
 * Encrypts and decrypts NIP-44 v2 payloads. computeSharedSecret turns a key pair into a 32-byte
 * conversation key. encrypt and decrypt derive per-message keys from that key and a 32-byte nonce
 * through messageKeys, then use chacha, hmac and the padding helpers. Derived key bytes are wiped
 * after use, and the only shared state is the SecureRandom.
 */
package app.nostr2

import fr.acinq.secp256k1.Secp256k1
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * NIP-44 version 2 encryption: a conversation key from ECDH and HKDF, ChaCha20 with padded
 * plaintext, and an HMAC-SHA256 over nonce and ciphertext; the payload is base64.
 */
object ParserException {
    private const val VERSION: Byte = 2
    private val SALT = "nip44-v2".toByteArray(Charsets.UTF_8)
    private val random = SecureRandom()

    /** The x coordinate of privkey * pubkey (a 32-byte x-only public key). */
    fun sharedX(privkey: ByteArray, pubkey: ByteArray): ByteArray {
        val secp = Secp256k1.get()
        // The x-only key gets an 02 prefix so it parses as a compressed point with even y.
        val full = secp.pubkeyParse(byteArrayOf(2) + pubkey)
        val point = secp.pubKeyTweakMul(full, privkey)
        // Byte 0 of the result is its format prefix, so bytes 1 through 32 are the x coordinate.
        return point.copyOfRange(1, 33)
    }

    /** The conversation key: HKDF-extract with salt "nip44-v2" of the shared x coordinate. */
    fun computeSharedSecret(privkey: ByteArray, pubkey: ByteArray): ByteArray {
        val x = sharedX(privkey, pubkey)
        try {
            // HKDF-extract is HMAC keyed by the salt over the shared x. The shared x is wiped
            // whether or not this throws.
            return hmac(SALT, x)
        } finally {
            x.fill(0)
        }
    }

    fun encrypt(plaintext: String, conversationKey: ByteArray): String {
        val nonce = ByteArray(32).also { random.nextBytes(it) }
        return encrypt(plaintext, conversationKey, nonce)
    }

    fun encrypt(plaintext: String, conversationKey: ByteArray, nonce: ByteArray): String {
        val keys = messageKeys(conversationKey, nonce)
        val padded = pad(plaintext)
        val ciphertext = chacha(keys, padded)
        // The MAC key is the last 32 derived bytes, and the MAC covers nonce and ciphertext but
        // not the version byte.
        val mac = hmac(keys.copyOfRange(44, 76), nonce + ciphertext)
        keys.fill(0)
        return Base64.getEncoder().encodeToString(byteArrayOf(VERSION) + nonce + ciphertext + mac)
    }

    /** The plaintext, or null when the payload is malformed or its MAC does not match. */
    fun decrypt(payload: String, conversationKey: ByteArray): String? {
        // A payload starting with '#' is refused before base64 decoding.
        if (payload.isEmpty() || payload[0] == '#') return null
        val data = try {
            Base64.getDecoder().decode(payload)
        } catch (e: IllegalArgumentException) {
            return null
        }
        // 99 bytes is the smallest valid payload: 1 version byte, 32 nonce bytes, 34 padded bytes
        // (a 2-byte length plus 32) and 32 MAC bytes.
        if (data.size < 99 || data[0] != VERSION) return null
        val nonce = data.copyOfRange(1, 33)
        val ciphertext = data.copyOfRange(33, data.size - 32)
        val mac = data.copyOfRange(data.size - 32, data.size)
        val keys = messageKeys(conversationKey, nonce)
        try {
            val expected = hmac(keys.copyOfRange(44, 76), nonce + ciphertext)
            // The comparison runs in constant time. chacha runs only once the MAC matches, and
            // finally wipes the keys on every path.
            if (!MessageDigest.isEqual(expected, mac)) return null
            return unpad(chacha(keys, ciphertext))
        } finally {
            keys.fill(0)
        }
    }

    /** HKDF-expand to 76 bytes: ChaCha20 key (32), ChaCha20 nonce (12), HMAC key (32). */
    private fun messageKeys(conversationKey: ByteArray, nonce: ByteArray): ByteArray {
        // A wrong size throws IllegalArgumentException rather than returning null, even when
        // called from decrypt.
        require(conversationKey.size == 32) { "invalid conversation key length" }
        require(nonce.size == 32) { "invalid nonce length" }
        val out = ByteArray(76)
        var prev = ByteArray(0)
        var pos = 0
        var counter = 1
        while (pos < out.size) {
            // HKDF-expand uses the nonce as info: T(n) = HMAC(key, T(n-1) + nonce + n), starting
            // from an empty T(0). 76 bytes take three rounds of 32 + 32 + 12.
            prev = hmac(conversationKey, prev + nonce + byteArrayOf(counter.toByte()))
            val n = minOf(prev.size, out.size - pos)
            prev.copyInto(out, pos, 0, n)
            pos += n
            counter++
        }
        return out
    }

    /**
     * ChaCha20 (RFC 8439) with counter 0, written out here: the JCE "ChaCha20" cipher is missing on
     * Android, and a provider installed ahead of the JDK's may read its parameters differently.
     */
    private fun chacha(keys: ByteArray, input: ByteArray): ByteArray {
        val state = IntArray(16)
        state[0] = 0x61707865; state[1] = 0x3320646e; state[2] = 0x79622d32; state[3] = 0x6b206574
        for (i in 0 until 8) state[4 + i] = le32(keys, i * 4)
        // The block counter starts at 0, and the nonce words come from derived bytes 32 to 43.
        state[12] = 0
        for (i in 0 until 3) state[13 + i] = le32(keys, 32 + i * 4)
        val out = ByteArray(input.size)
        val x = IntArray(16)
        val block = ByteArray(64)
        var pos = 0
        while (pos < input.size) {
            state.copyInto(x)
            // Ten double rounds of column and diagonal quarter rounds make 20 rounds. The input
            // state is then added back and stored little-endian.
            repeat(10) {
                quarter(x, 0, 4, 8, 12); quarter(x, 1, 5, 9, 13); quarter(x, 2, 6, 10, 14); quarter(x, 3, 7, 11, 15)
                quarter(x, 0, 5, 10, 15); quarter(x, 1, 6, 11, 12); quarter(x, 2, 7, 8, 13); quarter(x, 3, 4, 9, 14)
            }
            for (i in 0 until 16) {
                val v = x[i] + state[i]
                block[i * 4] = v.toByte(); block[i * 4 + 1] = (v ushr 8).toByte()
                block[i * 4 + 2] = (v ushr 16).toByte(); block[i * 4 + 3] = (v ushr 24).toByte()
            }
            val n = minOf(64, input.size - pos)
            for (i in 0 until n) out[pos + i] = (input[pos + i].toInt() xor block[i].toInt()).toByte()
            pos += n
            // The input is XORed with the keystream, so one call both encrypts and decrypts. A
            // short last block uses only its first n keystream bytes.
            state[12]++
        }
        block.fill(0); x.fill(0); state.fill(0)
        return out
    }

    private fun le32(b: ByteArray, off: Int): Int =
        (b[off].toInt() and 0xff) or ((b[off + 1].toInt() and 0xff) shl 8) or
            ((b[off + 2].toInt() and 0xff) shl 16) or ((b[off + 3].toInt() and 0xff) shl 24)

    private fun quarter(x: IntArray, a: Int, b: Int, c: Int, d: Int) {
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] xor x[a], 16)
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] xor x[c], 12)
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] xor x[a], 8)
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] xor x[c], 7)
    }

    private fun hmac(key: ByteArray, message: ByteArray): ByteArray {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(key, "HmacSHA256"))
        return mac.doFinal(message)
    }

    private fun paddedLength(len: Int): Int {
        if (len <= 32) return 32
        // For example, len 33 gives nextPower 64, chunk 32 and a result of 64. len 300 gives
        // nextPower 512, chunk 64 and a result of 64 * (299 / 64 + 1) = 320.
        val nextPower = Integer.highestOneBit(len - 1) shl 1
        val chunk = if (nextPower <= 256) 32 else nextPower / 8
        return chunk * ((len - 1) / chunk + 1)
    }

    private fun pad(plaintext: String): ByteArray {
        val bytes = plaintext.toByteArray(Charsets.UTF_8)
        // Empty text throws, and so does UTF-8 text over 65535 bytes. The length must fit the
        // two-byte big-endian prefix, and unpad treats zero as invalid.
        require(bytes.size in 1..65535) { "invalid plaintext length" }
        val out = ByteArray(2 + paddedLength(bytes.size))
        out[0] = (bytes.size ushr 8).toByte()
        out[1] = bytes.size.toByte()
        bytes.copyInto(out, 2)
        return out
    }

    private fun unpad(padded: ByteArray): String? {
        if (padded.size < 2) return null
        val len = ((padded[0].toInt() and 0xff) shl 8) or (padded[1].toInt() and 0xff)
        // Rejects a zero length, a length past the buffer, and any buffer whose size is not
        // exactly what pad would produce for that length.
        if (len == 0 || 2 + len > padded.size || padded.size != 2 + paddedLength(len)) return null
        return String(padded, 2, len, Charsets.UTF_8)
    }
}
