package app.repo

import app.nostr2.AuthAction
import app.nostr2.BlossomAuth
import app.nostr2.Keypair
import app.nostr2.NostrEvent
import app.nostr2.SchnorrVerifier

/** BlobUploader's names for BlossomAuth's tag list and header. */
fun BlossomAuth.buildTags(sha256Hex: String, action: AuthAction): List<List<String>> = buildAuthTags(sha256Hex, action)

fun BlossomAuth.toHeader(event: NostrEvent): String = authHeader(event)

/** The key pair's public key; derived from the private key when it was not stored. */
val Keypair.pubkey: ByteArray get() = publicKey ?: SchnorrVerifier.derivePublicKey(privateKey)

/** BlobUploader's upload client: the Blossom client of the account ([store.BackupStore]). */
typealias Listener = store.BackupStore
