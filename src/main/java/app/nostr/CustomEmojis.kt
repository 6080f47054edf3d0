package app.nostr

import app.nostr2.NostrEvent

/** Custom emoji (NIP-30) of an event: its ["emoji", shortcode, url] tags. */
object CustomEmojis {
    /** Shortcode (without colons) to image URL, first tag of each shortcode kept. */
    @JvmStatic
    fun fromTags(event: NostrEvent): Map<String, String> {
        val result = LinkedHashMap<String, String>()
        for (tag in event.tags) {
            if (tag.size >= 3 && tag[0] == "emoji" && tag[1].isNotBlank() && tag[2].isNotBlank()) {
                if (!result.containsKey(tag[1])) result[tag[1]] = tag[2]
            }
        }
        return result
    }
}
