package nostr

/** NIP-30 custom emoji tags for the shortcodes that a text uses. */
object CustomEmojiTags {
    private val shortcode = Regex(":([A-Za-z0-9_-]+):")

    /**
     * One ["emoji", shortcode, url] tag for each distinct :shortcode: in [content] that [emojis]
     * (shortcode to image URL; keys with or without the colons) knows, in order of first use.
     */
    fun fromContent(content: String, emojis: Map<*, *>): List<List<String>> {
        val tags = ArrayList<List<String>>()
        val seen = HashSet<String>()
        for (match in shortcode.findAll(content)) {
            val code = match.groupValues[1]
            if (!seen.add(code)) continue
            val url = (emojis[code] ?: emojis[":$code:"]) as String? ?: continue
            tags.add(listOf("emoji", code, url))
        }
        return tags
    }
}
