package app.feed

import kotlinx.coroutines.CoroutineScope

class FetchSubscriptionContinuation(
    val relay: ComposerState,
    val filters: List<Any?>,
    val since: Long,
    val until: Long,
    val limit: Int,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused; everything goes to fetch.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ComposerState.fetch(relay, filters, since, until, limit)
    }
}
