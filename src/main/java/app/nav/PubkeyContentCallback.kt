package app.nav

import app.feed.FeedViewModel4

/**
 * The profile screen's post to the shown account (LoginScreenComposable, kind 0, only on someone
 * else's profile; ProfileScreen's onPost): (text, media URLs, sensitive) published as a text note
 * that mentions [pubkey].
 */
class PubkeyContentCallback(val viewModel: FeedViewModel4, val kind: Int, val pubkey: String) : (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(content: Any?, mediaUrls: Any?, sensitive: Any?): Any? {
        viewModel.publishTextNote(content as String, mediaUrls as List<String>, sensitive as Boolean, null, listOf(pubkey))
        return Unit
    }
}
