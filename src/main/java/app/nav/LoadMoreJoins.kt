package app.nav

import app.feed.ComposerState
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.relay.RelayConnection
import app.relay.RelayPool
import app.repo.EventRepository2
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The feed controller's members as DispatchAction (the home feed's relay feed close, its tab and
// the load of older notes) reads them, on the data part's ComposerState.

/** The relay the RELAY tab shows. */
val ComposerState.selectedKey: StateFlow<String?> get() = selectedRelay

/** The relays the RELAY tab opened besides the account's own ones: its selected relay, when not in the relay list. */
class RelayFeedRelays(private val controller: ComposerState) {
    fun urls(): List<String> {
        val url = controller.selectedRelay.value ?: return emptyList()
        return if (url in controller.viewModel.relayListEntries.ids.value) emptyList() else listOf(url)
    }

    /** The relay feed of [url] is closed: no relay is selected any more. */
    fun delete(url: String) {
        if (controller.selectedRelay.value == url) controller.selectedRelay.value = null
    }
}

val ComposerState.draftStore: RelayFeedRelays get() = RelayFeedRelays(this)

/** The relay [url]'s connection, while it is still being opened, is closed. */
fun List<RelayConnection>.remove(url: String) {
    firstOrNull { it.url == url }?.close()
}

/** The relay feed's events are dropped. */
fun EventRepository2.clearChat() = clearChatEvents()

private class ControllerState {
    val pending = MutableStateFlow<Any?>(app.feed.ListActionContent.Empty)
    @Volatile var loadJob: Job? = null
}

private val controllerStates = WeakHashMap<ComposerState, ControllerState>()

private val ComposerState.state: ControllerState
    get() = synchronized(controllerStates) { controllerStates.getOrPut(this) { ControllerState() } }

/** The relay feed's pending list. */
val ComposerState.pendingFlow: MutableStateFlow<Any?> get() = state.pending

/** The running load of older notes. */
var ComposerState.loadJob: Job?
    get() = state.loadJob
    set(value) {
        state.loadJob = value
    }

/** The account's relays (its relay list's "r" tags), as the older notes are asked from them. */
class AccountRelayList(private val controller: ComposerState) {
    val entries: StateFlow<List<String>> get() = MutableStateFlow(controller.viewModel.relayListEntries.ids.value.toList())
}

val ComposerState.listStore: AccountRelayList get() = AccountRelayList(this)

/** The relays connected now. */
val RelayPool.activeRelays: Set<String> get() = connectedRelays.value.toSet()

/** The extended network (follows of follows). */
val ComposerState.networkStore: app.repo.ContactSession get() = viewModel.extendedNetworkStore

/** The followed contacts. */
val ComposerState.followStore: app.repo.ContactRepository get() = viewModel.extendedNetworkStore.followStore

/** The account's own pubkey, whose notes the feed shows with the followed ones. */
val ComposerState.baseRelays: String? get() = viewModel.activePubkey

/** The feed's kinds filter (all, text, gallery, polls). */
val ComposerState.relayModeFlow: StateFlow<app.feed.FeedFilter> get() = filter

/** The outbox requests of the older notes: to the followed authors' relays, and the missing relay lists first. */
class FeedOutboxRequests(private val controller: ComposerState) {
    fun subscribeByAuthors2(tag: String, authors: List<String>, kinds: Array<RelayFilter>, sources: List<String>, excluded: Set<String>) =
        controller.outbox.subscribeByAuthors2(tag, authors, kinds, sources, excluded)

    /**
     * Asks for the relay lists (kind 10002) of [authors] that the device has none of, as [id];
     * the id, or null when every list is held.
     */
    fun requestMissingRelayLists(id: String, authors: List<String>): String? {
        val missing = controller.viewModel.zapManager.filterUncached(authors)
        if (missing.isEmpty()) return null
        controller.relayPool.send(EventBuilder.buildReq(id, RelayFilter(kinds = listOf(10002), authors = missing)))
        return id
    }
}

val ComposerState.outboxRouter: FeedOutboxRequests get() = FeedOutboxRequests(this)

/** The feed's notes in their order (the list is locked while the first one is read). */
val EventRepository2.orderedEvents: List<NostrEvent> get() = feedEvents.value

/** A note's place in the feed (its time, or the time it was reposted at). */
fun EventRepository2.feedSortKey(event: NostrEvent): Long = feedSortTime(event)

/** A relay set (NIP-51 kind 30002): its relays. */
class RelaySet(val relays: List<String>)

/** The relay set the RELAY tab shows, when one is selected instead of a single relay. */
class RelaySetSelection(private val controller: ComposerState) {
    val value: RelaySet?
        get() {
            val event = controller.selectedList.value ?: return null
            if (event.kind != 30002) return null
            return RelaySet(event.tags.filter { it.size >= 2 && it[0] == "relay" }.map { it[1] })
        }
}

val ComposerState.relaySetFlow: RelaySetSelection get() = RelaySetSelection(this)

/** A follow set (NIP-51 kind 30000) the LIST tab shows: its members. */
class FollowSetAuthors(val authors: Set<String>)

/** The LIST tab's follow set. */
class FollowSetSelection(private val controller: ComposerState) {
    val current: StateFlow<FollowSetAuthors?>
        get() = MutableStateFlow(controller.selectedList.value?.let { event ->
            FollowSetAuthors(event.tags.filter { it.size >= 2 && it[0] == "p" }.mapTo(LinkedHashSet()) { it[1] })
        })
}

val ComposerState.subscriptionStore: FollowSetSelection get() = FollowSetSelection(this)
