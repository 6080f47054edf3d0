package app.nostr

/** A hex public key as its bech32 npub (NIP-19), as the drawer's header shows it. */
fun encodeNpub(pubkeyHex: String): String = HexCodec.toNpub(pubkeyHex)
