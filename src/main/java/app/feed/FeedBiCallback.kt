package app.feed

import app.nostr2.NostrEvent

/**
 * The thread route's two-argument note actions, picked by [kind]: 27 a reaction with an emoji
 * (the note, the emoji), 28 a poll vote (the poll's id, the chosen option ids), 29 a translation
 * of the note (the note, its text) into the device's language.
 */
class FeedBiCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? {
        when (kind) {
            27 -> viewModel.reactToEvent(b as String, a as NostrEvent)
            28 -> viewModel.votePoll(a as String, (b as List<*>).filterIsInstance<String>())
            else -> {
                val note = a as NostrEvent
                viewModel.translations.translate(note.id, (b as? String) ?: note.content)
            }
        }
        return Unit
    }
}
