package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent

/**
 * The bookmark screens' note callbacks on the main view model; [kind] selects one: 0 (the
 * bookmarks) and 2 (a bookmark set) react to a note with an emoji ("+" when none is given), 1
 * translates a note.
 */
class EventPersistenceTask(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke(p1, null)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val note = p1 as NostrEvent
        when (kind) {
            0, 2 -> viewModel.reactToEvent(p2 as String? ?: "+", note)
            1 -> viewModel.translations.translate(note.id, note.content)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
