package app.nostr

import app.nostr2.Schnorr
import fr.acinq.secp256k1.Secp256k1

/** The curve and the x-only public key of a private key. */
object Keys {
    val secp256k1: Secp256k1 get() = Secp256k1.get()
    val secp: Secp256k1 get() = Secp256k1.get()

    fun publicKeyOf(privkey: ByteArray): ByteArray = Schnorr.publicKey(privkey)

    fun pubkeyFromPrivkey(privkey: ByteArray): ByteArray = Schnorr.publicKey(privkey)
}
