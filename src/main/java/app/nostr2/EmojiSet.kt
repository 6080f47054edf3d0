package app.nostr2

import app.nostr.EmojiEntry

/** An emoji set (kind 30030, NIP-51): its author, d tag, title and emojis. */
data class EmojiSet(
    val pubkey: String,
    val dTag: String,
    val title: String?,
    val emojis: List<EmojiEntry>,
    val createdAt: Long = 0L
) {
    val identifier: String get() = dTag

    /** The title, or the d tag without one. */
    val name: String get() = title?.takeIf { it.isNotBlank() } ?: dTag

    /** The set's address "30030:pubkey:dTag". */
    val address: String get() = "30030:$pubkey:$dTag"

    companion object {
        /** The set of a kind 30030 event; null for other kinds. */
        @JvmStatic
        fun fromEvent(event: NostrEvent): EmojiSet? {
            if (event.kind != 30030) return null
            val dTag = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: ""
            val title = event.tags.firstOrNull { it.size >= 2 && (it[0] == "title" || it[0] == "name") }?.get(1)
            return EmojiSet(event.pubkey, dTag, title, emojisOf(event), event.created_at)
        }

        /** The ["emoji", shortcode, url] tags of an event, first of each shortcode kept. */
        @JvmStatic
        fun emojisOf(event: NostrEvent): List<EmojiEntry> {
            val seen = HashSet<String>()
            return event.tags
                .filter { it.size >= 3 && it[0] == "emoji" && it[1].isNotBlank() && it[2].isNotBlank() }
                .filter { seen.add(it[1]) }
                .map { EmojiEntry(it[1], it[2]) }
        }
    }
}
