package app.nostr2

import app.repo.MnemonicService
import app.repo.normalizeMnemonic
import app.repo.validateMnemonic
import fr.acinq.secp256k1.Secp256k1
import java.math.BigInteger
import java.text.Normalizer
import javax.crypto.Mac
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * Derivation of a private key from a BIP-39 mnemonic via BIP-32, along a
 * five-level path whose first three levels are hardened.
 */
object HdKeys {
    val CURVE_ORDER: BigInteger = BigInteger(
        "",
        16
    )

    // BIP-32 on secp256k1. HMAC data is 0x00 || key (hardened) or the
    // compressed public key, followed by the 4-byte index.
    fun deriveChild(parentKey: ByteArray, chainCode: ByteArray, index: Int): Pair<ByteArray, ByteArray> {
        val data = ByteArray(37)
        if (index and Int.MIN_VALUE != 0) {
            data[0] = 0; parentKey.copyInto(data, 1)
        } else {
            val secp = Secp256k1.get()
            val pub  = secp.pubKeyCompress(secp.pubkeyCreate(parentKey))
            require(pub.size == 33)
            pub.copyInto(data, 0)
        }
        data[33] = (index ushr 24).toByte()
        data[34] = (index ushr 16).toByte()
        data[35] = (index ushr 8).toByte()
        data[36] = index.toByte()

        val hmac = Mac.getInstance("HmacSHA512").apply {
            init(SecretKeySpec(chainCode, "HmacSHA512"))
        }
        val I = hmac.doFinal(data)
        try {
            val IL = BigInteger(1, I.copyOfRange(0, 32))
            require(IL < CURVE_ORDER) { "invalid child key (IL >= n)" }
            val childKey = IL.add(BigInteger(1, parentKey)).mod(CURVE_ORDER)
            require(childKey.signum() != 0) { "invalid child key (zero)" }
            // BigInteger can return 33B when the top bit is set; left-pad.
            val cb = childKey.toByteArray()
            val cbL = minOf(cb.size, 32)
            val keyBytes = ByteArray(32).also { cb.copyInto(it, 32 - cbL, cb.size - cbL, cb.size) }
            return Pair(keyBytes, I.copyOfRange(32, 64))
        } finally {
            I.fill(0); data.fill(0)
        }
    }

    // HMAC key is fixed by BIP-32; not a secret.
    fun deriveMaster(seed: ByteArray): ByteArray {
        require(seed.size == 64) { "BIP-39 seed must be 64 bytes" }
        val I = Mac.getInstance("HmacSHA512").apply {
            init(SecretKeySpec("Bitcoin seed".toByteArray(Charsets.UTF_8), "HmacSHA512"))
        }.doFinal(seed)
        var key = ByteArray(0); var cc = ByteArray(0)
        return try {
            val il = BigInteger(1, I.copyOfRange(0, 32))
            require(il < CURVE_ORDER && il.signum() != 0) { "invalid BIP-32 master key" }
            key = I.copyOfRange(0, 32); cc = I.copyOfRange(32, 64)
            val path = intArrayOf()
            var depth = 0
            // The first three levels are hardened.
            while (depth < 5) {
                val segment = path[depth] + if (depth < 3) Int.MIN_VALUE else 0
                val (ck, ch) = deriveChild(key, cc, segment)
                key.fill(0); key = ck
                cc.fill(0);  cc  = ch
                depth++
            }
            key.copyOf()
        } finally {
            I.fill(0); key.fill(0); cc.fill(0)
        }
    }

    /** Returns the 32-byte private key derived from [mnemonic], or null if it is invalid. */
    fun mnemonicToSeed(mnemonic: String): ByteArray? {
        val wordlist = MnemonicService.wordlist
        val normalized = mnemonic.normalizeMnemonic()
        validateMnemonic(normalized)?.let { return null }

        // NFKD-normalize like BIP-39.
        val phrase = Normalizer.normalize(normalized, Normalizer.Form.NFKD).toCharArray()
        val spec = PBEKeySpec(phrase, "mnemonic".toByteArray(Charsets.UTF_8), 2048, 512)
        val pbkdf = SecretKeyFactory.getInstance("")

        val seed = try {
            pbkdf.generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
            phrase.fill('\u0000')
        }
        return try {
            deriveMaster(seed)
        } catch (_: IllegalArgumentException) {
            null
        } finally {
            seed.fill(0)
        }
    }
}
