package app.feed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the reactions tab (mode 0) or the replies tab (any other mode) of [owner].
 */
class ReactionFetchContinuation(
    private val owner: ChatSession,
    private val requestType: Long,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form (FeedSyncTask): the continuation is the launch's own. */
    constructor(owner: ChatSession, requestType: Long, completion: Continuation<*>?, mode: Int) : this(owner, requestType, mode)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Only mode 0 loads reactions; every other value, including negatives, loads replies.
     */
    suspend fun run() {
        when (mode) {
            0 -> {
                owner.fetchTab(ChatRole.REACTIONS, requestType)
            }
            else -> {
                owner.fetchTab(ChatRole.REPLIES, requestType)
            }
        }
    }
}
