/*
 * Holds a relay fetch's arguments as a suspend lambda over a CoroutineScope, so it can serve as a
 * coroutine body. Invoking it passes those arguments unchanged to ComposerState.fetch.
 */
package app.feed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FetchSubscriptionContinuation(
    val relay: ComposerState,
    val filters: List<Any?>,
    val since: Long,
    val until: Long,
    val limit: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form (FeedSyncTask): the continuation is the launch's own. */
    constructor(relay: ComposerState, filters: List<Any?>, since: Long, until: Long, limit: Int, completion: Continuation<*>?) :
        this(relay, filters, since, until, limit)

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is ignored. The fetch runs in the caller's coroutine and resumes only
        // when ComposerState.fetch returns.
        ComposerState.fetch(relay, filters, since, until, limit)
    }
}
