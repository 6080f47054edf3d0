package app.feed

import app.nostr2.Signer

/** The signer's public key in hex, as the feed's publishing code asks for it. */
fun Signer.pubkey(): String = publicKeyEncoded

/** The same key under the name EventPublisher uses. */
fun Signer.pubKey(): String = publicKeyEncoded
