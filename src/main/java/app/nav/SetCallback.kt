package app.nav

import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException
import kotlinx.coroutines.launch

/**
 * A callback on one of the account's sets; [kind] selects it. Kind 6 is the bookmark set
 * screen's delete (offered on the account's own set only): a NIP-09 deletion of
 * "30003:<pubkey>:<d tag>".
 */
class SetCallback(val viewModel: FeedViewModel4, val dTag: String, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            6 -> {
                val pubkey = viewModel.activePubkey ?: return Unit
                viewModel.scope.launch {
                    viewModel.publishListEvent(5, "", listOf(listOf("a", "30003:$pubkey:$dTag"), listOf("k", "30003")))
                }
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
