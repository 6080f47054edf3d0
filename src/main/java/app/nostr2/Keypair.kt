/*
 * Holds a private key and an optional public key. Equality and hashing use only the private key
 * bytes, and the text form shows only the public key.
 */
package app.nostr2

import app.nostr.HexCodec
import app.nostr.SecureBytes
import java.util.Arrays

class Keypair(val privateKey: ByteArray, @get:JvmName("publicKeyValue") val publicKey: ByteArray?) {
    fun getPublicKey(): ByteArray? {
        return publicKey
    }

    fun clearPrivateKey() {
        SecureBytes.wipe(privateKey)
    }

    /**
     * Two pairs with the same private key bytes are equal even when their public keys differ or
     * one is null.
     */
    override fun equals(other: Any?): Boolean {
        return other is Keypair && privateKey.contentEquals(other.privateKey)
    }

    override fun hashCode(): Int {
        return privateKey.contentHashCode()
    }

    override fun toString(): String {
        return "Keypair(pubkey=${HexCodec.c(publicKey)})"
    }
}
