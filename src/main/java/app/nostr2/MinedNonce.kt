package app.nostr2

/** NIP-13 proof of work found: the tags with the nonce tag and the created_at they were mined for. */
data class MinedNonce(val tags: List<List<String>>, val createdAt: Long)
