package app.work

import app.feed.FeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/**
 * Work launched in a FeedViewModel's scope, picked by [kind] (the continuation argument is the
 * compiled lambda's and is not used). Kind 10 rebuilds the article's comment tree [POLL_DELAY_MS]
 * after the last new comment: each comment cancels the previous job, so a burst rebuilds once.
 */
class FeedViewModelTask(
    private val viewModel: FeedViewModel,
    private val articleId: String,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            10 -> {
                delay(POLL_DELAY_MS)
                viewModel.buildTree(articleId)
            }
            else -> throw IllegalArgumentException("FeedViewModelTask kind $kind")
        }
    }

    companion object {
        const val POLL_DELAY_MS = 300L
    }
}
