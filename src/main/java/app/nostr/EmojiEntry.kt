package app.nostr

/** One custom emoji (NIP-30): its shortcode (without colons) and image URL. */
data class EmojiEntry(
    val name: String,
    val url: String
) {
    /** The ["emoji", shortcode, url] tag. */
    fun toTag(): List<String> = listOf("emoji", name, url)
}
