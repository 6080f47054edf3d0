package app.ui2

import app.nostr2.Signer

/** The signer's public key in hex, read as a property. */
val Signer.pubkey: String get() = publicKeyEncoded
