package app.util

import app.nostr2.NostrEvent

/**
 * Thread references of a note (NIP-10 "e" tags, marked or positional; NIP-22 comments name their
 * root with an "E" tag and their parent with an "e" tag).
 */
object ThreadTags {
    private fun eTags(event: NostrEvent): List<List<String>> =
        event.tags.filter { it.size >= 2 && it[0] == "e" && it.getOrNull(3) != "mention" }

    private fun isMarked(tags: List<List<String>>): Boolean =
        tags.any { it.getOrNull(3) == "root" || it.getOrNull(3) == "reply" }

    /** The thread's root event id: the "root" marked tag, else the first positional "e" tag. */
    @JvmStatic
    fun rootId(event: NostrEvent): String? {
        if (event.kind == 1111) {
            event.tags.firstOrNull { it.size >= 2 && it[0] == "E" }?.let { return it[1] }
        }
        val tags = eTags(event)
        if (tags.isEmpty()) return null
        if (isMarked(tags)) return tags.firstOrNull { it.getOrNull(3) == "root" }?.get(1)
        return tags.first()[1]
    }

    /** The id replied to: the "reply" marked tag (or the root when only it is marked), else the last positional "e" tag. */
    @JvmStatic
    fun replyTo(event: NostrEvent): String? {
        val tags = eTags(event)
        if (tags.isEmpty()) return null
        if (isMarked(tags)) {
            return tags.firstOrNull { it.getOrNull(3) == "reply" }?.get(1)
                ?: tags.firstOrNull { it.getOrNull(3) == "root" }?.get(1)
        }
        return tags.last()[1]
    }

    /** A note is a reply when it references another note other than as a mention. */
    @JvmStatic
    fun isReply(event: NostrEvent): Boolean = replyTo(event) != null
}
