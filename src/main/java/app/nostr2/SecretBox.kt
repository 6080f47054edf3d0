package app.nostr2

/** The x-only public key that belongs to a connection's secret key. */
object SecretBox {
    fun getPublicKey(secret: ByteArray): ByteArray = Schnorr.publicKey(secret)
}
