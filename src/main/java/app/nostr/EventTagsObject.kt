package app.nostr

import app.nostr2.NostrEvent

/** The reply and thread tags of notes (the functions of EventTags.kt under one name). */
object EventTags {
    @JvmStatic
    fun buildReplyTags(relayUrl: String, replyTo: NostrEvent): ArrayList<List<String>> =
        app.nostr.buildReplyTags(relayUrl, replyTo)

    @JvmStatic
    fun getReplyId(event: NostrEvent): String? = app.nostr.getReplyId(event)

    @JvmStatic
    fun findReplyTag(event: NostrEvent): Pair<String, String?>? = app.nostr.findReplyTag(event)

    @JvmStatic
    fun getRootId(event: NostrEvent): String? = app.nostr.getRootId(event)

    @JvmStatic
    fun hasEventTag(event: NostrEvent): Boolean = app.nostr.hasEventTag(event)

    @JvmStatic
    fun isQuote(event: NostrEvent): Boolean = app.nostr.isQuote(event)

    /** Left out of a thread view: a quote is not a reply of the thread it quotes. */
    @JvmStatic
    fun isExcluded(event: NostrEvent): Boolean = isQuote(event)
}
