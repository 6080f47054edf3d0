package app.nostr2

import java.security.MessageDigest

/** Key pairs for new accounts. */
object SchnorrVerifier {
    fun generateKeypair(): Keypair {
        val privkey = Schnorr.newPrivateKey()
        return Keypair(privkey, Schnorr.publicKey(privkey))
    }

    fun derivePublicKey(privkey: ByteArray): ByteArray = Schnorr.publicKey(privkey)

    /** 16 bytes of entropy (a 12-word mnemonic) derived from a private key. */
    fun deriveEntropy(privkey: ByteArray): ByteArray =
        MessageDigest.getInstance("SHA-256").digest(privkey).copyOfRange(0, 16)
}
