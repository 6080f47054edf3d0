package app.nav

import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * Publishes a text note of the account (kind 1) from the profile screen's composer: [content] with
 * the media URLs on lines of their own, a content warning when [sensitive], the NIP-10 reply tags
 * of [replyTo] (its root, itself as the reply, its author) and the "p" tags of [mentions].
 */
internal fun FeedViewModel4.publishTextNote(
    content: String,
    mediaUrls: List<String>,
    sensitive: Boolean,
    replyTo: NostrEvent?,
    mentions: List<String>,
) {
    val text = if (mediaUrls.isEmpty()) content else content + "\n" + mediaUrls.joinToString("\n")
    val tags = ArrayList<List<String>>()
    if (replyTo != null) {
        val root = replyTo.tags.firstOrNull { it.size >= 4 && it[0] == "e" && it[3] == "root" }?.get(1)
        if (root != null) {
            tags.add(listOf("e", root, "", "root"))
            tags.add(listOf("e", replyTo.id, "", "reply"))
        } else {
            tags.add(listOf("e", replyTo.id, "", "root"))
        }
        tags.add(listOf("p", replyTo.pubkey))
    }
    for (pubkey in mentions) if (tags.none { it[0] == "p" && it[1] == pubkey }) tags.add(listOf("p", pubkey))
    for (url in mediaUrls) tags.add(listOf("imeta", "url $url"))
    if (sensitive) tags.add(listOf("content-warning", ""))
    scope.launch { publishListEvent(1, text, tags) }
}
