package app.nostr2

import fr.acinq.secp256k1.Secp256k1
import java.security.SecureRandom

/**
 * BIP-340 Schnorr signatures over secp256k1 (the signatures of Nostr events), on the
 * fr.acinq.secp256k1 native library.
 */
object Schnorr {
    private val random = SecureRandom()

    val secp: Secp256k1 get() = Secp256k1.get()

    /** Signs a 32-byte message (an event id) with a 32-byte private key; fresh auxiliary randomness. */
    fun sign(message: ByteArray, privkey: ByteArray): ByteArray {
        val aux = ByteArray(32).also { random.nextBytes(it) }
        return secp.signSchnorr(message, privkey, aux)
    }

    fun verify(signature: ByteArray, message: ByteArray, pubkey: ByteArray): Boolean =
        secp.verifySchnorr(signature, message, pubkey)

    /** The 32-byte x-only public key of a private key. */
    fun publicKey(privkey: ByteArray): ByteArray {
        val full = secp.pubkeyCreate(privkey)
        return full.copyOfRange(1, 33)
    }

    /** A new random private key that the curve accepts. */
    fun newPrivateKey(): ByteArray {
        while (true) {
            val key = ByteArray(32).also { random.nextBytes(it) }
            if (secp.secKeyVerify(key)) return key
        }
    }
}
