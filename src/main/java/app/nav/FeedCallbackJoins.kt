package app.nav

import app.feed.CustomEmojiStore
import app.feed.FeedViewModel4
import app.feed.publishInterestSet
import app.feed.pubkeyHex
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.Signer
import app.repo.EventRepository2
import feed.HomeTab
import feed.DeleteInterestSetTask
import feed.InterestSetStore
import feed.ViewModelHolder
import java.util.WeakHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// Members FeedCallback's kinds read on the view model under their own names.

/** Whether a screen that marks itself active (FeedCallback kind 6, ScreenDisposer) is shown. */
class ActiveScreenState {
    private val active = MutableStateFlow(false)
    val activeFlow: StateFlow<Boolean> = active
    var isActive: Boolean
        get() = active.value
        set(value) {
            active.value = value
        }
}

/** The home screen's tab (FeedCallback kind 20 picks RELAY with a relay). */
class HomeTabs {
    private val current = MutableStateFlow(HomeTab.FOLLOWING)
    val selected: StateFlow<HomeTab> = current
    fun select(tab: HomeTab) {
        current.value = tab
    }
}

/** Mentions as they are typed: the followed accounts' profiles whose names start with the text. */
class NameResolver(private val viewModel: FeedViewModel4) {
    fun resolve(text: String): List<ProfileData> {
        val query = text.trim().removePrefix("@").lowercase()
        if (query.isEmpty()) return emptyList()
        return viewModel.follows.ids.value.mapNotNull { viewModel.profileRepo.get(it) }
            .filter { profile ->
                listOfNotNull(profile.name, profile.displayName).any { it.lowercase().startsWith(query) }
            }
            .take(MAX_MENTIONS)
    }

    private companion object {
        const val MAX_MENTIONS = 10
    }
}

/** What the view model keeps for FeedCallback beyond its own state, one per view model. */
private class FeedCallbackState(viewModel: FeedViewModel4) {
    val screenState = ActiveScreenState()
    val tabs = HomeTabs()
    val openedSet = MutableStateFlow<String?>(null)
    val nameResolver = NameResolver(viewModel)
    val interestSets = InterestSetStore(ViewModelHolder(viewModel), viewModel.scope)
}

private val callbackStates = WeakHashMap<FeedViewModel4, FeedCallbackState>()

private val FeedViewModel4.callbackState: FeedCallbackState
    get() = synchronized(callbackStates) {
        callbackStates.getOrPut(this) {
            scope.coroutineContext[Job]?.invokeOnCompletion { synchronized(callbackStates) { callbackStates.remove(this) } }
            FeedCallbackState(this)
        }
    }

val FeedViewModel4.screenState: ActiveScreenState get() = callbackState.screenState
val FeedViewModel4.tabs: HomeTabs get() = callbackState.tabs
val FeedViewModel4.nameResolver: NameResolver get() = callbackState.nameResolver
val FeedViewModel4.interestSets: InterestSetStore get() = callbackState.interestSets

/** The interest set (its d tag) opened from the lists. */
val FeedViewModel4.openedSet: StateFlow<String?> get() = callbackState.openedSet

/** The recent emoji picks and the account's emoji. */
val FeedViewModel4.emojiStore: CustomEmojiStore get() = customEmojiStore

/** The user statuses (NIP-38) the repository keeps. */
val FeedViewModel4.statusStore: EventRepository2 get() = eventRepository

fun FeedViewModel4.openSet(dTag: String) {
    callbackState.openedSet.value = dTag
}

/** Follows [pubkey] (published with the contact list); one already followed stays. */
fun FeedViewModel4.follow(pubkey: String) {
    scope.launch { if (pubkey !in follows.ids.value) follows.toggle(pubkey) }
}

/** Unfollows [pubkey]; one not followed stays unfollowed. */
fun FeedViewModel4.unfollow(pubkey: String) {
    scope.launch { if (pubkey in follows.ids.value) follows.toggle(pubkey) }
}

/** Shows the note [eventId] in the note details, asking the relays for it when it is not held. */
fun FeedViewModel4.openThread(eventId: String) {
    val event = eventRepository.getEvent(eventId)
    if (event == null) eventRepository.requestEvent(eventId, emptyList()) else noteDetails.value = event
}

/** Makes [event] the selected note. */
fun FeedViewModel4.openEvent(event: NostrEvent) {
    selectedNote.value = event
}

/** Asks the relays for the note [eventId]. */
fun FeedViewModel4.fetchEvent(eventId: String) {
    eventRepository.requestEvent(eventId, emptyList())
}

/** A new interest set titled [name] with [topics], published. */
fun FeedViewModel4.createSet(name: String, topics: Set<String>) {
    val dTag = name.lowercase()
    val tags = ArrayList<List<String>>()
    tags.add(listOf("d", dTag))
    tags.add(listOf("title", name))
    topics.forEach { tags.add(listOf("t", it.lowercase())) }
    publishSet(tags)
}

/** Publishes the interest set titled [name] again (a public set: [isPrivate] sets are not kept). */
fun FeedViewModel4.updateSet(name: String, isPrivate: Boolean) {
    if (!isPrivate) publishInterestSet(name)
}

/** Deletes the interest set titled [name] (kind 5 with its address). */
fun FeedViewModel4.deleteSet(name: String) {
    val signer: Signer = signer ?: return
    val dTag = name.lowercase()
    scope.launch {
        val pubkey = signer.pubkeyHex()
        interestSets.store.eventCache?.remove(data.EventAddress.format(30015, pubkey, dTag))
        val tags = listOf(listOf("a", data.EventAddress.format(30015, pubkey, dTag)), listOf("k", "30015"))
        DeleteInterestSetTask(signer, tags, interestSets, dTag, null).invoke(this)
    }
}

private fun FeedViewModel4.publishSet(tags: List<List<String>>) {
    val signer = signer ?: return
    scope.launch {
        val event = signer.createSignedEvent(30015, "", tags) ?: return@launch
        relayPool.publish(event)
        eventRepository.addEvent(event)
        interestSets.update(event)
    }
}
