package app.loader

import app.feed.FeedViewModel
import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope

/**
 * The article route's effect: [viewModel] loads the article kind:author:dTag over the main view
 * model's relays into its event store. The last argument is the compiled lambda's continuation
 * slot, always null here.
 */
class ArticleLoadEffect(
    val viewModel: FeedViewModel,
    val kind: Int,
    val author: String,
    val dTag: String,
    val appState: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadArticle(kind, author, dTag, appState.relayPool, appState.eventRepository)
    }
}
