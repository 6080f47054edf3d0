package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import app.nostr2.BookmarkSet
import kotlinx.coroutines.launch

/**
 * The lists screen's callbacks on one item; [kind] selects one. Kind 0 deletes the account's
 * bookmark set (a NIP-09 deletion of "30003:<pubkey>:<d tag>").
 */
class ViewModelItemCallback(val viewModel: FeedViewModel4, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val set = p1 as BookmarkSet
                val address = "30003:" + set.pubkey + ":" + set.dTag
                viewModel.scope.launch { viewModel.publishListEvent(5, "", listOf(listOf("a", address), listOf("k", "30003"))) }
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
