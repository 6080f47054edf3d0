package feed

import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bookmarks route's effect (kind 2): the bookmarked notes the repository doesn't have yet are
 * asked of the relays. The continuation slot of the compiled form is passed as null.
 */
fun LoadBookmarksTask(viewModel: FeedViewModel4, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.eventRepository
    for (id in viewModel.bookmarks.ids.value) {
        if (repository.findEvent(id) == null) repository.requestEvent(id, emptyList())
    }
}
