package app.nav

import app.feed.FeedAction
import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.NostrEvent
import kotlinx.coroutines.launch

/**
 * The bookmark screens' note buttons on the main view model; [kind] selects one: 1 and 4 repost
 * the note (NIP-18, kind 6 with its JSON), 2 bookmarks it or takes the bookmark away, 3 and 5 zap
 * it with the default amount (the zap dialog's last choice, else 21 sats).
 */
class TapLambda(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val note = p1 as NostrEvent
        when (kind) {
            1, 4 -> viewModel.scope.launch {
                viewModel.publishListEvent(6, note.toJson(), listOf(listOf("e", note.id), listOf("p", note.pubkey)))
            }
            2 -> viewModel.toggleBookmark(note.id)
            3, 5 -> viewModel.sendZapRequest(viewModel.settings.prefs.getLong(FeedAction.DEFAULT_ZAP_AMOUNT, 21L).toInt(), note.id)
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
