package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope

/**
 * The note routes' effect (kinds 2 to 5, one per route) that keeps [ids] on the blocked (muted)
 * pubkeys, whose notes the route's list leaves out; it runs while the route is shown. The third
 * argument is the compiled lambda's continuation slot, always null here.
 */
class LoadIdSetEffect(
    val viewModel: FeedViewModel4,
    val ids: MutableState<Set<String>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.muteRepo.blockedPubkeys.collect { ids.value = it }
    }
}
