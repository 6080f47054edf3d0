package nostr

/** The npub (NIP-19 bech32) of a hex public key: app.nostr.HexCodec.toNpub under the name the profile screens import. */
fun toNpub(pubkeyHex: String): String = app.nostr.HexCodec.toNpub(pubkeyHex)
