package app.wallet.util

import app.nostr.HexCodec

/** Encodes a hex public key for display: its npub (HexCodec.toNpub). */
object PubkeyEncoder {
    fun encode(pubkeyHex: String): String = HexCodec.toNpub(pubkeyHex)
}
