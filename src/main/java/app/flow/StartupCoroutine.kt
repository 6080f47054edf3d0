/*
 * Packs thirty small suspend tasks into one callable object that a caller picks by an integer case
 * index and feeds two untyped captured values. Each branch casts those values to the types it
 * needs, so the index and the arguments must match or the cast throws ClassCastException. Cases 0
 * to 9 drive Compose interaction collection, button elevation, slider gestures and float
 * animations. From case 10 on, branches handle startup and feed work: connecting relays, waiting
 * for the first events, closing subscriptions after fixed delays, caching relay URLs on the IO
 * dispatcher, publishing an encrypted mute list and batching reaction subscriptions for a thread.
 * All state lives in the passed-in objects, and most branches return Unit while a few return the
 * result of their last call.
 */
package app.flow

import android.util.Log
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import events.Event
import events.EventPublisher
import events.Filter
import app.nostr2.Signer
import gestures.awaitPointerGestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import material.ButtonElevation
import material.ElevationAnimator
import material.InteractionListCollector
import material.InteractionTracker
import material.PressHandler
import material.SliderDragState
import material.TapHandler
import material.TouchState
import material.TouchTracker
import nostr.RelayClient
import okhttp3.OkHttpClient
import app.nostr.RelayRpc
import relays.RelayInfo
import app.relay.RelayPool
import startup.FeedConfig
import startup.FeedLoadTask
import startup.FeedManager
import startup.FollowCollector
import startup.FollowListener
import startup.MuteListSync
import startup.PageCollector
import startup.PairCollector
import startup.PairTransform
import startup.ProfileFeed
import startup.QueryHandler
import startup.ReactionsCollector
import startup.RelayBootstrapper
import startup.RelayConnector
import app.feed.StartupCoordinator2
import startup.StateObserver
import startup.StateUpdate
import startup.SubscriptionOwner
import startup.ThreadReactions
import state.StateHolder
import storage.RelayCache
import viewmodel.ContactsModel
import viewmodel.EventRepository
import viewmodel.MuteList
import viewmodel.RelayCacheWrite
import viewmodel.SettingsViewModel
import app.feed.ThreadViewModel
import kotlin.math.max

/**
 * Suspend block shared by several startup and UI tasks; [caseIndex] selects which one runs.
 * Tasks 0, 2 and 7 use the scope they are invoked with, the others only their captured arguments.
 */
class StartupCoroutine(
    private val arg0: Any?,
    private val arg1: Any?,
    private val caseIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * Leaves arg0 null, so it suits only cases that read just arg1, such as 0, 2 and 7.
     */
    constructor(arg1: Any?, caseIndex: Int) : this(null, arg1, caseIndex)

    /** The compiled lambda's form: the third argument is its continuation, not used here. */
    constructor(arg0: Any?, arg1: Any?, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(arg0, arg1, caseIndex)

    /**
     * Needed because branches cast to generic types such as AnimationSpec<Float>, which cannot be
     * checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? = when (caseIndex) {
        // Suspends for as long as the interaction flow is collected, handing each interaction to a
        // collector that also holds the invoking coroutine scope.
        0 -> {
            val node = arg1 as InteractionNode
            node.interactionSource.interactions.collect(InteractionCollector(node, 1, receiver as CoroutineScope))
            Unit
        }
        1 -> {
            (arg0 as AnimationHolder).animatable.animateTo(0f, arg1 as AnimationSpec<Float>)
            Unit
        }
        2 -> {
            (receiver as PointerInputScope).awaitPointerGestures(TouchTracker(arg1 as TouchState, null, 0))
            Unit
        }
        // The four values are copied into the animator before snapToElevation, so the snap uses
        // the new button elevation rather than values left from earlier.
        3 -> {
            val animator = arg0 as ElevationAnimator
            val elevation = arg1 as ButtonElevation
            val defaultElevation = elevation.defaultElevation
            val pressedElevation = elevation.pressedElevation
            val hoveredElevation = elevation.hoveredElevation
            val focusedElevation = elevation.focusedElevation
            animator.defaultElevation = defaultElevation
            animator.pressedElevation = pressedElevation
            animator.hoveredElevation = hoveredElevation
            animator.focusedElevation = focusedElevation
            animator.snapToElevation()
            Unit
        }
        4 -> {
            (arg0 as ElevationAnimator).animateElevation(arg1 as Interaction)
            Unit
        }
        5 -> {
            (arg0 as InteractionSource).interactions.collect(InteractionListCollector(arg1 as MutableState<*>, 0))
            Unit
        }
        6 -> {
            (arg0 as MutableInteractionSource).interactions.collect(InteractionTracker(arg1 as SnapshotStateList<*>, 4))
            Unit
        }
        7 -> {
            val state = arg1 as SliderDragState
            (receiver as PointerInputScope).detectTapGestures(
                onPress = PressHandler(state, null, 1),
                onTap = TapHandler(state, 2)
            )
            Unit
        }
        // The dragging flag brackets the mutex call, so it reads true while the drag block runs
        // under user-input priority inside dragScope.
        8 -> {
            val state = arg0 as SliderDragState
            state.isDragging.value = true
            state.mutex.mutateWith(state.dragScope, MutatePriority.UserInput, arg1 as DragBlock)
            state.isDragging.value = false
            Unit
        }
        9 -> {
            (arg0 as Animatable<Float, AnimationVector1D>).animateTo(1f, arg1 as AnimationSpec<Float>)
            Unit
        }
        // If the coroutine is cancelled during the 100 ms delay, the query is never submitted.
        10 -> {
            delay(100L)
            (arg0 as QueryHandler).submit(arg1 as String)
            Unit
        }
        11 -> {
            (arg0 as RelayConnector).connect(arg1 as RelayPool)
            Unit
        }
        // Waits until a share of the requested events has arrived, then runs the feed's
        // initial-event step and rebuild, and finally the load task on the feed's own context.
        12 -> {
            val ids = arg0 as LinkedHashSet<*>
            val feed = arg1 as FeedManager
            // Wait for roughly a third of the requested events before continuing.
            val minEvents = max(1, (ids.size * 0.3).toInt()).coerceAtMost(ids.size)
            if (minEvents > 0) feed.relayClient.awaitEvents(feed.subscriptionId, minEvents)
            feed.onInitialEvents()
            feed.rebuild()
            withContext(feed.context, FeedLoadTask(feed, null, 2))
            Unit
        }
        13 -> {
            (arg0 as SettingsViewModel).state.collectLatest(StateUpdate(arg1 as StateObserver, null, 0))
            Unit
        }
        // After a 4-second delay, closes every listed subscription on the owner's client, one by
        // one in list order.
        14 -> {
            delay(4000L)
            val subscriptionIds = arg0 as ArrayList<String>
            for (subscriptionId in subscriptionIds) {
                ((arg1 as SubscriptionOwner).client as RelayClient).closeSubscription(subscriptionId)
            }
            Unit
        }
        15 -> {
            ((arg0 as StateHolder).flow as MutableStateFlow<*>).collect(FollowCollector(arg1 as FollowListener, 0))
        }
        16 -> {
            val contacts = arg1 as ContactsModel
            val source = arg0 as StateFlow<*>
            // When there is no session, a flow holding an empty list stands in, so combine still
            // gets a second source and can emit.
            val follows = contacts.session?.follows ?: MutableStateFlow(emptyList<Any>())
            combine(source, follows, PairTransform(3, 1, null)).collect(PairCollector(contacts, 4))
            Unit
        }
        // Gathers relay URLs from three sources in order (connected, pending, then known map
        // keys); a URL in more than one source appears more than once.
        17 -> {
            val cache = arg0 as RelayCache
            val pool = arg1 as RelayPool
            val urls = ArrayList<String>()
            urls.addAll(pool.connectedRelays.value)
            urls.addAll(pool.pendingRelays.map { it.relay.url })
            urls.addAll(pool.relaysByUrl.keys)
            withContext(Dispatchers.IO, RelayCacheWrite(urls, cache, null, 1))
            Unit
        }
        // Serialises the muted pubkeys and words into tag arrays, encrypts them to the signer's
        // own public key, signs the result as an event and broadcasts it to the pool.
        18 -> {
            val signer = arg1 as Signer
            val sync = arg0 as MuteListSync
            val mutes = sync.mutes
            // Converting to sets drops duplicate entries, so each pubkey or word yields a single
            // tag.
            val pubkeys = mutes.mutedPubkeys.toSet()
            val words = mutes.mutedWords.toSet()
            val tags = ArrayList<JsonArray>()
            for (pubkey in pubkeys) {
                tags.add(buildJsonArray {
                    add("p")
                    add(pubkey)
                })
            }
            for (word in words) {
                tags.add(buildJsonArray {
                    add("word")
                    add(word)
                })
            }
            val encrypted = signer.encrypt(JsonArray(tags).toString(), signer.publicKey())
            // The signed event carries the encrypted text as content and an empty tag list, so the
            // mute entries are readable only after decryption.
            val event = RelayRpc.signEvent(signer, 10000, encrypted, emptyList())
            val element = Json.parseToJsonElement(event.toJson())
            // Wraps the event as a two-element JSON array whose first element is the "EVENT" label
            // and whose second is the parsed event object.
            val frame = buildJsonArray {
                add("EVENT")
                add(element)
            }
            sync.pool.broadcast(frame.toString())
            Unit
        }
        19 -> {
            (arg0 as RelayBootstrapper).start(arg1 as OkHttpClient)
            Unit
        }
        // Checks once, 5 seconds after start, whether the client has recorded any high-water mark;
        // if none, it resubscribes the feed with its current config.
        20 -> {
            val coordinator = arg0 as StartupCoordinator2
            val feedManager = coordinator.init
            delay(5000L)
            if (coordinator.client.getHighwaterMark() == null) {
                Log.d("StartupCoord", "Feed empty after 5s with ${(arg1 as List<*>).size} follows, resubscribing with updated routing")
                feedManager.session(feedManager.myFeeds.value as FeedConfig)
                feedManager.acquireVersionName(true)
            }
            Unit
        }
        21 -> {
            val cache = (arg0 as StartupCoordinator2).relayCache
            val relayInfos = arg1 as ArrayList<RelayInfo>
            val urls = relayInfos.map { it.url }
            withContext(Dispatchers.IO, RelayCacheWrite(urls, cache, null, 1))
            Unit
        }
        // The order matters: wait for end-of-stored-events on "notif", then on "self-notes" for at
        // most 5000 ms, close "self-notes", and only then activate and refresh.
        22 -> {
            val coordinator = arg0 as StartupCoordinator2
            val relayClient = coordinator.relayClient
            relayClient.awaitEose("notif")
            relayClient.awaitEose("self-notes", 5000L)
            relayClient.closeSubscription("self-notes")
            coordinator.activate(arg1 as String)
            coordinator.init.refresh()
            Unit
        }
        23 -> {
            (arg0 as MuteList).updates.collect(ReactionsCollector(arg1 as ThreadReactions, 0))
        }
        24 -> {
            (arg0 as ThreadViewModel).events.collect(ReactionsCollector(arg1 as ThreadReactions, 1))
        }
        // The loop never exits by itself; it runs until the coroutine is cancelled, and the first
        // batch goes out after an initial 500 ms delay.
        25 -> {
            delay(500L)
            // Every 500 ms, subscribe to reactions for event ids that have not been requested yet.
            while (true) {
                val reactions = arg0 as ThreadReactions
                // Filtering, clearing and marking ids as requested all happen under the pendingIds
                // lock, so ids added by other threads meanwhile are neither lost nor sent twice.
                val batch: List<String>? = synchronized(reactions.pendingIds) {
                    val fresh = reactions.pendingIds.filter { !reactions.requestedIds.contains(it) }
                    reactions.pendingIds.clear()
                    if (fresh.isEmpty()) {
                        null
                    } else {
                        reactions.requestedIds.addAll(fresh)
                        fresh.toList()
                    }
                }
                if (batch != null) {
                    // The counter is incremented before use, so the first batch subscribes as
                    // thread-reactions-b1, then b2, and so on.
                    val subscriptionId = "thread-reactions-b${++reactions.batchCounter}"
                    reactions.subscriptionIds.add(subscriptionId)
                    val filter = Filter(kinds = listOf(5, 7, 6, 1018, 9735), eTags = batch)
                    val pool = arg1 as RelayPool
                    // The root event's pubkey is passed along when the root is loaded; otherwise
                    // null is passed.
                    val root = reactions.rootEvent.value as Event?
                    reactions.subscribe(pool, subscriptionId, filter, root?.pubkey)
                }
                delay(500L)
            }
        }
        // After 5 seconds, the setter is called with false only if the predicate still returns
        // true at that moment.
        26 -> {
            delay(5000L)
            if ((arg0 as () -> Boolean).invoke()) {
                (arg1 as (Boolean) -> Unit).invoke(false)
            }
            Unit
        }
        // The store snapshot is taken before the page loads, so the merge compares against the
        // state that existed beforehand; this branch returns the mapped page result rather than
        // Unit.
        27 -> {
            val feed = arg1 as ProfileFeed
            val snapshot = feed.store.snapshot()
            feed.repository().loadPage(50, 0).map { feed.mergePage(it, snapshot) }
        }
        // Returns whatever the publish call returns.
        28 -> {
            EventPublisher.publish(arg1 as Event, arg0 as Signer)
        }
        else -> {
            (arg0 as EventRepository).updates().collect(PageCollector(arg1 as ProfileFeed, 2))
        }
    }
}
