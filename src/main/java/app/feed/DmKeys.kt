package app.feed

import app.repo.AccountStore

/** The account's key pair from its store, for signing DMs without a signer app. */
class DmKeys(private val store: AccountStore?) {
    /** The stored key pair with its public key; null without a stored private key. */
    fun currentKeypair(): SigningKeys? {
        val keypair = store?.loadKeypair() ?: return null
        val publicKey = keypair.publicKey ?: app.nostr2.SchnorrVerifier.derivePublicKey(keypair.privateKey)
        return SigningKeys(keypair.privateKey, publicKey)
    }
}

/** A private key and its public key. */
class SigningKeys(val privateKey: ByteArray, val publicKey: ByteArray)
