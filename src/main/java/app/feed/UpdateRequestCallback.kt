package app.feed

import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * The main view model's note callbacks of the relay group room's note actions; [kind] selects one:
 * 24 reacts to a note with an emoji (NIP-25), 25 reposts it (NIP-18, kind 6 with the note's JSON),
 * 26 bookmarks it, or takes the bookmark away.
 */
class UpdateRequestCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke(p1, null)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val note = p1 as NostrEvent
        when (kind) {
            24 -> viewModel.reactToEvent(p2 as String? ?: "+", note)
            25 -> viewModel.scope.launch {
                val tags = listOf(listOf("e", note.id), listOf("p", note.pubkey))
                viewModel.publishListEvent(6, note.toJson(), tags)
            }
            26 -> viewModel.toggleBookmark(note.id)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
