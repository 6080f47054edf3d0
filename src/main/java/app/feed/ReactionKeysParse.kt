package app.feed

import app.nostr2.ReactionKeys

/**
 * The custom emojis (NIP-30) an event names in its ["emoji", shortcode, url] tags, by shortcode;
 * a later tag with the same shortcode wins.
 */
fun ReactionKeys.parseReactionKeys(tags: List<List<String>>): Map<String, String> {
    val emojis = LinkedHashMap<String, String>()
    for (tag in tags) {
        if (tag.size >= 3 && tag[0] == "emoji") emojis[tag[1]] = tag[2]
    }
    return emojis
}
