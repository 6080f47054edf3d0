/*
 * Holds one wallet connection's keys, relay and encryption. Equality and hashing use only the
 * service public key, and the secret is masked when printed.
 */
package app.nostr2

class NwcConnection(
    val walletServicePubkey: ByteArray,
    val relayUrl: String,
    val clientSecret: ByteArray,
    val encryption: NwcEncryption,
    val lud16: String?
) {
    /**
     * Derived from the client secret on first access, then reused.
     */
    val lazyPubkey = lazy { SecretBox.getPublicKey(clientSecret) }
    val lazySecret = lazy { clientSecret }

    /**
     * Connections with the same service key are equal even when relay or secret differ.
     */
    override fun equals(other: Any?) = other is NwcConnection
            && walletServicePubkey.contentEquals(other.walletServicePubkey)

    override fun hashCode() = walletServicePubkey.contentHashCode()

    override fun toString() =
        "NwcConnection(walletServicePubkey=${walletServicePubkey.contentToString()}, " +
            "relayUrl=$relayUrl, " +
            "clientSecret=***, " +
            "encryption=$encryption, " +
            "lud16=$lud16)"
}
