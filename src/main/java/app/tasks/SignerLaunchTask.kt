package app.tasks

import androidx.compose.runtime.MutableLongState
import app.feed.FeedViewModel4
import app.feed.SignerViewModel
import app.nostr.refreshFeedIfStale
import app.nostr2.Signer
import kotlinx.coroutines.CoroutineScope

/**
 * The direct messages screen's effect (app.nav.ComposableRoute's "dms", kind 8): the messages that
 * wait for a signer are opened with the account's [signer] (none without one), and the feed is
 * refreshed when its last refresh ([lastRefresh]) is older than the refresh window. The fifth
 * argument is the compiled lambda's continuation slot, always null here.
 */
class SignerLaunchTask(
    val signer: Signer?,
    val messages: SignerViewModel,
    val viewModel: FeedViewModel4,
    val lastRefresh: MutableLongState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (signer != null) messages.sign(signer)
        refreshFeedIfStale(viewModel, lastRefresh)
    }
}
