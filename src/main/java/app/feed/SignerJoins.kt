package app.feed

import app.nostr2.Signer

/** The signer's public key in hex, the name the signer and note view models use. */
fun Signer.pubkeyHex(): String = publicKeyEncoded
