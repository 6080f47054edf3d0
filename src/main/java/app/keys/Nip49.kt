package app.keys

import app.nostr2.Bech32
import org.bouncycastle.crypto.engines.ChaChaEngine
import org.bouncycastle.crypto.generators.SCrypt
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.KeyParameter
import java.security.SecureRandom
import java.text.Normalizer

/**
 * A private key encrypted with a passphrase (NIP-49, "ncryptsec"): scrypt (N = 2^logN, r 8, p 1)
 * of the NFKC-normalised passphrase and a random 16-byte salt gives the key; XChaCha20-Poly1305
 * with a random 24-byte nonce encrypts the 32 key bytes, the key-security byte as associated
 * data. Bech32 "ncryptsec" of version 2, logN, salt, nonce, key-security byte and ciphertext.
 */
object Nip49 {
    private const val VERSION: Byte = 0x02

    /** The client does not know whether the key was ever handled insecurely. */
    const val KEY_SECURITY_UNKNOWN: Byte = 0x02

    private val random = SecureRandom()

    @JvmStatic
    fun encrypt(privateKey: ByteArray, passphrase: String, logN: Int = 16, keySecurity: Byte = KEY_SECURITY_UNKNOWN): String {
        require(privateKey.size == 32) { "private key must be 32 bytes" }
        val salt = ByteArray(16).also { random.nextBytes(it) }
        val nonce = ByteArray(24).also { random.nextBytes(it) }
        val key = deriveKey(passphrase, salt, logN)
        val ciphertext = xChaCha20Poly1305(key, nonce, byteArrayOf(keySecurity), privateKey)
        val data = byteArrayOf(VERSION, logN.toByte()) + salt + nonce + byteArrayOf(keySecurity) + ciphertext
        return Bech32.encode("ncryptsec", data)
    }

    /**
     * The private key of an ncryptsec text; throws IllegalArgumentException when the text is not
     * one, and org.bouncycastle.crypto.InvalidCipherTextException when the passphrase is wrong.
     */
    @JvmStatic
    fun decrypt(ncryptsec: String, passphrase: String): ByteArray {
        val (hrp, data) = Bech32.decodeRaw(ncryptsec.trim())
        require(hrp == "ncryptsec" && data.size == 91 && data[0] == VERSION) { "not an ncryptsec key" }
        val logN = data[1].toInt() and 0xff
        val salt = data.copyOfRange(2, 18)
        val nonce = data.copyOfRange(18, 42)
        val keySecurity = data.copyOfRange(42, 43)
        val ciphertext = data.copyOfRange(43, 91)
        val key = deriveKey(passphrase, salt, logN)
        val subKey = hChaCha20(key, nonce.copyOfRange(0, 16))
        val cipher = ChaCha20Poly1305()
        cipher.init(false, AEADParameters(KeyParameter(subKey), 128, ByteArray(4) + nonce.copyOfRange(16, 24), keySecurity))
        val out = ByteArray(cipher.getOutputSize(ciphertext.size))
        val n = cipher.processBytes(ciphertext, 0, ciphertext.size, out, 0)
        cipher.doFinal(out, n)
        return out
    }

    private fun deriveKey(passphrase: String, salt: ByteArray, logN: Int): ByteArray {
        val password = Normalizer.normalize(passphrase, Normalizer.Form.NFKC).toByteArray(Charsets.UTF_8)
        return SCrypt.generate(password, salt, 1 shl logN, 8, 1, 32)
    }

    /** XChaCha20-Poly1305: HChaCha20 of the key and the nonce's first 16 bytes, then ChaCha20-Poly1305 (IETF). */
    private fun xChaCha20Poly1305(key: ByteArray, nonce: ByteArray, ad: ByteArray, plaintext: ByteArray): ByteArray {
        val subKey = hChaCha20(key, nonce.copyOfRange(0, 16))
        val ietfNonce = ByteArray(4) + nonce.copyOfRange(16, 24)
        val cipher = ChaCha20Poly1305()
        cipher.init(true, AEADParameters(KeyParameter(subKey), 128, ietfNonce, ad))
        val out = ByteArray(cipher.getOutputSize(plaintext.size))
        val n = cipher.processBytes(plaintext, 0, plaintext.size, out, 0)
        cipher.doFinal(out, n)
        return out
    }

    private fun hChaCha20(key: ByteArray, nonce16: ByteArray): ByteArray {
        val state = IntArray(16)
        state[0] = 0x61707865; state[1] = 0x3320646e; state[2] = 0x79622d32; state[3] = 0x6b206574
        for (i in 0 until 8) state[4 + i] = le32(key, i * 4)
        for (i in 0 until 4) state[12 + i] = le32(nonce16, i * 4)
        val x = IntArray(16)
        ChaChaEngine.chachaCore(20, state, x)
        // chachaCore adds the input back in; HChaCha20 takes the rounds' output without it.
        val out = ByteArray(32)
        val words = intArrayOf(0, 1, 2, 3, 12, 13, 14, 15)
        for ((j, w) in words.withIndex()) {
            val v = x[w] - state[w]
            out[j * 4] = v.toByte()
            out[j * 4 + 1] = (v ushr 8).toByte()
            out[j * 4 + 2] = (v ushr 16).toByte()
            out[j * 4 + 3] = (v ushr 24).toByte()
        }
        return out
    }

    private fun le32(b: ByteArray, off: Int): Int =
        (b[off].toInt() and 0xff) or ((b[off + 1].toInt() and 0xff) shl 8) or
            ((b[off + 2].toInt() and 0xff) shl 16) or ((b[off + 3].toInt() and 0xff) shl 24)
}
