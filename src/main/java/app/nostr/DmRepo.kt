package app.nostr

/** The DM store's keys. */
object DmRepo {
    /** The key of a one-to-one conversation's peer: its pubkey in lower-case hex. */
    fun peerKey(pubkey: String): String = pubkey.lowercase()
}
