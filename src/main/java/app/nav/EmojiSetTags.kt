package app.nav

import app.nostr.EmojiEntry
import app.nostr2.CustomEmoji
import app.nostr2.ReactionKeys

/**
 * The tags of an emoji set (kind 30030, NIP-51): its "d" tag, its title and one
 * ["emoji", shortcode, url] tag per emoji. The emojis come as the set screens hold them
 * (app.nostr.EmojiEntry, app.nostr2.CustomEmoji or app.ui2.CustomEmoji); an entry without an
 * image URL gives no tag.
 */
internal fun ReactionKeys.buildEmojiSetTags(dTag: String, title: String, emojis: List<Any?>): List<List<String>> {
    val tags = ArrayList<List<String>>()
    tags.add(listOf("d", dTag))
    tags.add(listOf("title", title))
    for (emoji in emojis) {
        when (emoji) {
            is EmojiEntry -> if (emoji.url.isNotBlank()) tags.add(emoji.toTag())
            is CustomEmoji -> if (emoji.url.isNotBlank()) tags.add(listOf("emoji", emoji.shortcode, emoji.url))
            is app.ui2.CustomEmoji -> if (emoji.url.isNotBlank()) tags.add(listOf("emoji", emoji.shortcode, emoji.url))
        }
    }
    return tags
}
