/*
 * Removes a draft (kind 0) or a scheduled event (any other kind), identified by the string the
 * action is invoked with. It first drops the item from the view model's list, so the screen loses
 * it at once. It then launches a coroutine in the view model's scope that takes the signer, the id
 * and appState's relayPool. With no signer, neither branch does anything.
 */
package app.nav

import androidx.lifecycle.viewModelScope
import app.feed.DraftsViewModel
import app.feed.FeedViewModel4 as FeedViewModel
import app.feed.PublishEventCoroutine
import app.feed.ScheduledEventSender
import app.nostr2.Signer
import app.repo.NostrUtils
import kotlinx.coroutines.launch
import app.events.dTag

class RemoveEventAction(
    private val relayState: DraftsViewModel,
    private val appState: FeedViewModel,
    private val account: Signer?,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> {
                val dTag = p1
                val database = appState.relayPool
                val removedSet = appState.eventRepository.deletedEvents
                if (account != null) {
                    val drafts = relayState.draftPreviews
                    drafts.value = drafts.value.filter { draft -> draft.dTag != dTag }
                    // The deleted-events set may be null. When it exists, the coordinate built
                    // from kind 31234, the signer's pubkey and the dTag is removed from it.
                    if (removedSet != null) {
                        val pubkey = account.getPubkey()
                        removedSet.remove(NostrUtils.coordinate(31234, pubkey, dTag))
                    }
                    relayState.viewModelScope.launch(
                        ne.l0_2.a,
                        block = PublishEventCoroutine(account, dTag, database, null),
                    )
                }
            }
            else -> {
                val scheduledId = p1
                val database = appState.relayPool
                if (account != null) {
                    val scheduled = relayState.scheduledEvents
                    // The list is filtered by id before the send job starts, as with drafts.
                    scheduled.value = scheduled.value.filter { event -> event.id != scheduledId }
                    relayState.viewModelScope.launch(
                        ne.l0_2.a,
                        block = ScheduledEventSender(scheduledId, account, database, null),
                    )
                }
            }
        }
    }
}
