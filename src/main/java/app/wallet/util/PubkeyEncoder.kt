package app.wallet.util

import app.nostr.Base64Util

/** Encodes a hex public key for display: its npub (Base64Util.toNpub). */
object PubkeyEncoder {
    fun encode(pubkeyHex: String): String = Base64Util.toNpub(pubkeyHex)
}
