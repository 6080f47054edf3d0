package app.tags

import app.feed.FeedViewModel4
import app.feed.HashtagViewModel
import app.feed.ScreenLoadEffect
import app.nav.feed
import kotlinx.coroutines.CoroutineScope

/**
 * The named hashtag set route's load effect (RouteScreens, kind 9): the notes of the set's [tags]
 * load into [viewModel] under the set's [name], and the route's follow state names those tags.
 * The fifth argument is the compiled lambda's continuation slot, always null here.
 */
class TagsLoadEffect(
    val viewModel: HashtagViewModel,
    val tags: List<String>,
    val name: String,
    val appState: FeedViewModel4,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        appState.feed.show(tags)
        ScreenLoadEffect.loadHashtags(appState, viewModel, tags, name)
    }
}
