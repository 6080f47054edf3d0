package app.nostr2

/** Custom emoji (NIP-30) tags and the addresses of emoji sets (kind 30030, NIP-51). */
object ReactionKeys {
    private val shortcodePattern = Regex(":([A-Za-z0-9_-]+):")

    /** The address "30030:pubkey:dTag" of an emoji set. */
    @JvmStatic
    fun coordinate(pubkey: String, dTag: String): String = "30030:$pubkey:$dTag"

    @JvmStatic
    fun key(pubkey: String, dTag: String): String = coordinate(pubkey, dTag)

    /** Kind, pubkey and d tag of an "kind:pubkey:dTag" address; null when it has no such form. */
    @JvmStatic
    fun parseKey(address: String): Triple<Int, String, String>? {
        val first = address.indexOf(':')
        if (first <= 0) return null
        val second = address.indexOf(':', first + 1)
        if (second <= first + 1) return null
        val kind = address.substring(0, first).toIntOrNull() ?: return null
        return Triple(kind, address.substring(first + 1, second), address.substring(second + 1))
    }

    /** One ["emoji", shortcode, url] tag for each known :shortcode: in [content], in order of first use. */
    @JvmStatic
    fun buildTags(content: String, emojiUrls: Map<String, String>): List<List<String>> {
        val seen = LinkedHashSet<String>()
        for (match in shortcodePattern.findAll(content)) {
            val code = match.groupValues[1]
            if (code in emojiUrls) seen.add(code)
        }
        return seen.map { listOf("emoji", it, emojiUrls.getValue(it)) }
    }
}
