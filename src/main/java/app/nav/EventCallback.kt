package app.nav

import app.feed.FeedViewModel4
import app.nostr2.NostrEvent

/**
 * The profile screen's reply (LoginScreenComposable, ProfileScreen's onSendReply): (text, media
 * URLs, sensitive, the reply's extra text or null, the note replied to) published as a text note.
 */
class EventCallback(val viewModel: FeedViewModel4) : (Any?, Any?, Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, mediaUrls: Any?, sensitive: Any?, extra: Any?, replyTo: Any?): Any? {
        val text = listOfNotNull(content as String, (extra as String?)?.takeIf { it.isNotBlank() }).joinToString("\n")
        viewModel.publishTextNote(text, mediaUrls as List<String>, sensitive as Boolean, replyTo as NostrEvent?, emptyList())
        return Unit
    }
}
