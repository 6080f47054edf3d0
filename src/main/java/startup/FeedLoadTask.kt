package startup

import kotlinx.coroutines.CoroutineScope

/** Runs on the feed's context after its first events (kind 2): loading is over. */
class FeedLoadTask(private val feed: FeedManager, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        feed.loading.value = false
    }
}
