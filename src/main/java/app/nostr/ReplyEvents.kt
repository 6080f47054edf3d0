package app.nostr

import app.nostr2.NostrEvent

/**
 * Builds reply tags for kind 1111 events.
 */
object ReplyEvents {
    /**
     * Returns true if the given event is a kind 1 event with a k tag of 1111,
     * or a kind 1 reply whose parent event is of kind 1111.
     *
     * @param resolveParentKind given a parent event id, returns its kind, or null if unknown.
     */
    fun hasKind1111Tag(event: NostrEvent, resolveParentKind: (String) -> Int?): Boolean {
        // Only kind 1 events can qualify. Any other kind, including 1111 itself, returns false.
        if (event.kind == 1) {
            // If it has a k tag with value 1111, it's part of a kind 1111 thread
            event.tags.find { it.size >= 2 && it[0] == "k" && it[1].toIntOrNull() == 1111 }?.let { return true }

            // If it's a legacy kind 1 reply to a kind 1111 post
            val replyId = EventTags.getReplyId(event)
            if (replyId != null) {
                // An unknown parent kind (null) does not count as 1111.
                if (resolveParentKind(replyId) == 1111) return true
            }
        }

        return false
    }

    /**
     * Build tags for a reply event based on the parent event.
     *
     * - An uppercase E root tag: the parent's own E tag value, else its root id, else its id
     * - A lowercase e tag referencing the parent with [relayUrl], marked "reply"
     * - p (author) and k (kind) tags of the parent
     * - The parent's a and A tags
     */
    fun buildReplyTags(relayUrl: String, replyTo: NostrEvent): ArrayList<List<String>> {
        val parentKind = replyTo.kind
        val parentEventId = replyTo.id
        val tags = replyTo.tags

        // The parent's own E tag is preferred, so a reply to a reply still points at the thread's
        // original root rather than its direct parent.
        val rootId = tags.find { it.size >= 2 && it[0] == "E" }?.get(1)
            ?: EventTags.getRootId(replyTo)
            ?: parentEventId

        val resultTags = ArrayList<List<String>>()

        // Root uppercase tag
        resultTags.add(listOf("E", rootId))

        // Parent lowercase e tag
        resultTags.add(listOf("e", parentEventId, relayUrl, "reply"))

        // Always include author and kind references
        resultTags.add(listOf("p", replyTo.pubkey))
        // The kind is written as a decimal string, for example "1111".
        resultTags.add(listOf("k", "$parentKind"))

        // Copy a and A tags from parent
        tags.filter { it.size >= 2 && (it[0] == "a" || it[0] == "A") }
            .forEach { resultTags.add(it) }

        return resultTags
    }
}
