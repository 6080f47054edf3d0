package app.nav

import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.feed.Analytics
import app.feed.FeedViewModel4
import app.nostr2.NostrEvent

/**
 * The drafts screen's "open" of a draft: ActionLambda's kind 2 (the draft's text and id into the
 * composer, its reply target from its tags, no quote target), then the composer opens.
 */
class ScopedNavCallback(
    val viewModel: FeedViewModel4,
    val scope: Any?,
    val composer: Analytics,
    val navController: NavController,
    val replyTarget: MutableState<*>,
    val quoteTarget: MutableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return ActionLambda(
            viewModel, composer, navController,
            replyTarget as MutableState<NostrEvent?>, quoteTarget as MutableState<NostrEvent?>,
        ).invoke(p1)
    }
}
