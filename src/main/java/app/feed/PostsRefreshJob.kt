/*
 * Suspending helpers that wait for a relay pool to report end of stored events on its EOSE flow,
 * bounded by a timeout, then finish a load step on the model. The follow-up step runs whether the
 * wait matched or timed out, so a silent relay delays the work but never blocks it.
 */
package app.feed

import app.relay.RelayPool
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

// Waits up to 10s for the relays, then closes the "more" subscription.
suspend fun finishPostsLoad(model: ProfileViewModel, relays: RelayPool) {
    withTimeoutOrNull(10_000) { relays.eoseFlow.first { it == "userposts-more" } }
    relays.close("userposts-more")
    model.loadingPosts = false
}

// Waits up to 10s for the relays, then closes the "more" subscription.
suspend fun finishRepliesLoad(model: ProfileViewModel, relays: RelayPool) {
    withTimeoutOrNull(10_000) { relays.eoseFlow.first { it == "userreplies-more" } }
    relays.close("userreplies-more")
    model.loadingReplies = false
}

suspend fun sendEngagement(model: ProfileViewModel, relays: RelayPool) {
    // The predicate-free first() resumes on any subscription's EOSE, not one tied to engagement.
    withTimeoutOrNull(15_000) { relays.eoseFlow.first() }
    model.sendEngagementRequests(relays)
}

suspend fun finishListsLoad(model: ProfileViewModel, relays: RelayPool) {
    withTimeoutOrNull(8_000) { relays.eoseFlow.first() }
    model.listsLoadingFlow.value = false
}

suspend fun closePendingSubscriptions(model: ProfileViewModel, relays: RelayPool) {
    // The same list is closed id by id and then emptied in place, so entries left on the model are
    // cleared after the wait.
    val ids = model.pendingSubscriptionIds

    withTimeoutOrNull(15_000) { relays.eoseFlow.first() }
    ids.forEach { id ->
        relays.close(id)
    }
    ids.clear()
}
