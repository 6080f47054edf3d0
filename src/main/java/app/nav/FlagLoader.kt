package app.nav

import androidx.compose.runtime.MutableState
import app.feed.FeedViewModel4 as FeedViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads a boolean flag for [key] from the feed view model into [state].
 */
class FlagLoader(
    private val feedViewModel: FeedViewModel,
    private val key: String,
    private val state: MutableState<Boolean>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * The flag is assigned only after loadFlag returns. The scope argument is not read.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        state.value = feedViewModel.loadFlag(key)
    }
}
