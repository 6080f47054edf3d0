package app.nav

import app.feed.FeedViewModel4
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bookmark set route's effect (kind 2): the notes of the account's bookmark set [dTag] that
 * the repository doesn't have yet are asked of the relays. The continuation slot of the compiled
 * form is passed as null.
 */
fun LoadSetTask(viewModel: FeedViewModel4, dTag: String, continuation: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    val repository = viewModel.eventRepository
    val set = viewModel.bookmarkSets.sets.value.firstOrNull { it.dTag == dTag }
    if (set != null) {
        for (id in set.eventIds) if (repository.findEvent(id) == null) repository.requestEvent(id, emptyList())
    }
}
