package model

/** Custom emoji tags (NIP-30) of an event. */
object EmojiParser {
    /** The ["emoji", shortcode, url] tags as shortcode to image URL. */
    fun parseEmojiTags(tags: List<List<String>>): Map<String, String> =
        tags.filter { it.size >= 3 && it[0] == "emoji" }.associate { it[1] to it[2] }
}
