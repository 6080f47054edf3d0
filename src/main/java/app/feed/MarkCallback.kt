package app.feed

import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * The main view model's callbacks that mark a note's author or the note; [kind] selects one:
 * 23 mutes the author (the mute list, kind 10000), 24 reports the note (NIP-56, kind 1984, as
 * spam unless a reason is given).
 */
class MarkCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any?, (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = invoke(p1, null)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            23 -> viewModel.ignoreUser(if (p1 is NostrEvent) p1.pubkey else p1 as String)
            24 -> {
                val note = p1 as NostrEvent
                val reason = p2 as String? ?: "spam"
                val tags = listOf(listOf("e", note.id, reason), listOf("p", note.pubkey))
                viewModel.scope.launch { viewModel.publishListEvent(1984, "", tags) }
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
