package app.nostr2

/**
 * One followed profile of a contact list (kind 3): the "p" tag's pubkey, with its optional relay
 * hint and petname (["p", pubkey, relayUrl, petname]).
 */
data class FollowEntry(
    val pubkey: String,
    val relayUrl: String? = null,
    val petname: String? = null
) {
    companion object {
        /** The entries of a kind 3 event's "p" tags, first occurrence of each pubkey kept. */
        @JvmStatic
        fun fromEvent(event: NostrEvent): List<FollowEntry> {
            val seen = HashSet<String>()
            val result = ArrayList<FollowEntry>()
            for (tag in event.tags) {
                if (tag.size < 2 || tag[0] != "p") continue
                val pubkey = tag[1]
                if (!seen.add(pubkey)) continue
                result.add(FollowEntry(pubkey, tag.getOrNull(2)?.ifBlank { null }, tag.getOrNull(3)?.ifBlank { null }))
            }
            return result
        }
    }
}
