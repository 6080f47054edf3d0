/*
 * Runs one of several coroutine bodies, chosen by bodyId, on values held in scope and in first
 * through fourth, each cast to the types that body needs. invoke is the entry point. For body 0 it
 * runs a copy bound to the given coroutine scope, and for every other body it runs invokeSuspend
 * on this instance. Most bodies start further coroutines on a view model's viewModelScope. Bodies
 * 2 and 3 launch only when their tag pair changes, and the else branch launches only once, so
 * repeated runs do not start duplicate jobs.
 */
package app.sync

import app.background.BackgroundTask2
import app.events.EventSink
import app.events.JobContinuation
import app.feed.ChatService as DmSource
import app.feed.FeedJob
import app.feed.FeedViewModel3 as FeedViewModel
import app.feed.FeedViewModel4
import app.feed.FlowCollectCoroutine
import app.feed.GroupDiscoverViewModel
import app.feed.ComposeViewModel as LiveStream
import app.feed.LiveStreamSubscription as NostrEventStore
import app.feed.WalletViewModel2
import app.feed.RelaySyncJob2
import app.flow.StartupCoroutine
import androidx.compose.ui.focus.FocusRequester as HashtagLoader
import app.profile.ProfileLoader
import app.relay.RelayPool
import app.repo.EventRepository
import app.repo.MuteRepository as ExtendedNetworkCache
import app.repo.LoaderConfig
import app.repo.FollowGraphSeed as Profile
import app.repo.EventRepository as ProfileRepository
import app.repo.FollowedByStore as SocialGraphDb
import app.repo.StreamEntry
import app.ui.ScreenState
import androidx.lifecycle.viewModelScope
import app.multi.l2_2
import app.multi.r1_2
import app.multi.y0
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import m7.c0_2
import m7.k
import n7.i_2
import nd.w_2
import ne.l0_2
import y.m1_2
import qe.j
import qe.k
import f1.*
import m7.*

/** Coroutine bodies selected by [bodyId]; [scope] is the receiver the selected body works on. */
class RelaySyncContinuation(
    var scope: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val bodyId: Int,
) : suspend (CoroutineScope) -> Any? {

    // Body 0's form: scope stays null until invoke supplies the coroutine scope, and first through
    // fourth hold the controller, screen state, change callback and sink.
    constructor(
        controller: SyncController,
        screenState: ScreenState,
        onChange: () -> Unit,
        sink: EventSink,
    ) : this(null, controller, screenState, onChange, sink, 0)

    /** The compiled lambda's form: the sixth argument is its continuation, not used here. */
    constructor(
        scope: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        continuation: kotlin.coroutines.Continuation<*>?,
        bodyId: Int,
    ) : this(scope, first, second, third, fourth, bodyId)

    /** The social graph screen's form (kind 15): the extended network ([scope]) to refresh. */
    constructor(scope: Any?, continuation: kotlin.coroutines.Continuation<*>?, bodyId: Int) :
        this(scope, null, null, null, null, bodyId)

    // The copy for body 0 takes the passed scope, so this instance's scope is left unchanged and
    // each call launches into the scope it was given.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // the first body runs on a copy that takes the coroutine scope as its receiver
        if (bodyId == 0) {
            return RelaySyncContinuation(scope, first, second, third, fourth, bodyId).invokeSuspend()
        }
        return invokeSuspend()
    }

    // A field of the wrong type makes the cast throw ClassCastException. Body 0 returns the Job of
    // its second launch; every other path returns Unit.
    suspend fun invokeSuspend(): Any? {
        when (bodyId) {
            0 -> {
                val s = scope as CoroutineScope
                val controller = first as SyncController
                // Both children start at once in s and run concurrently. Neither waits for the
                // other.
                s.launch(block = r1_2(controller, second as ScreenState, third as () -> Unit, null))
                return s.launch(block = FeedJob(controller, fourth as EventSink, null, 14))
            }
            1 -> {
                val keys = second as MutableMap<Any?, Any?>
                val navController = first as c0_2
                val m = scope as m1_2<*>
                // currentState and targetState are equal only when no transition is in progress.
                val currentContext = m.currentState
                val contextState = m.targetState
                // The entries are handed to navigator only when the transition has settled on its
                // target and the controller's current entry is null or that target.
                if (currentContext == contextState) {
                    if (navController.currentBackStackEntry == null || contextState == navController.currentBackStackEntry) {
                        val entries = (third as l2_2<*>).value as List<k>
                        val navigator = fourth as i_2
                        entries.forEach { entry ->
                            navigator.onTransitionComplete(entry)
                        }
                        // filterKeys builds a separate map, so removing from keys does not change
                        // the map being iterated. Example: with keys a and b and a target whose id
                        // is b, only a is removed.
                        val toCancel = keys.filterKeys { it != (contextState as k).id }
                        toCancel.keys.forEach { keys.remove(it) }
                    }
                }
            }
            2 -> {
                val ls = scope as LiveStream
                val aTag = first as String
                val hostPubkey = second as String
                val vm = third as FeedViewModel4
                val repository = vm.groupRoomStore.registry
                val pool = vm.relayPool
                // Fields are set and the four jobs launched only when aTag or hostPubkey differs
                // from the stored pair. A second call with the same pair skips to the lines after
                // this block.
                if (ls.aTag != aTag || ls.hostPubkey != hostPubkey) {
                    ls.aTag = aTag
                    ls.hostPubkey = hostPubkey
                    ls.repository = repository
                    // A stored entry, if one is found, fills entryState and labelState right away,
                    // before the launched jobs run.
                    val dbEntry = repository.find(hostPubkey, aTag)
                    if (dbEntry != null) {
                        ls.entryState.k(null, dbEntry)
                        ls.labelState.j(dbEntry.label)
                    }
                    ls.viewModelScope.launch(block = JobContinuation(repository, ls, aTag, hostPubkey, null, 3))
                    ls.viewModelScope.launch(block = JobContinuation(pool, hostPubkey, aTag, ls, null, 4))
                    ls.viewModelScope.launch(block = JobContinuation(pool, hostPubkey, aTag, repository, null, 5))
                    ls.viewModelScope.launch(block = RelaySyncJob2(pool, hostPubkey, ls, null, 9))
                }
                // This line and the load below run on every call, even when the tag pair has not
                // changed. The key falls back to an empty string when d() returns null.
                vm.keyRegistry.register(vm.account.d() ?: "", w_2.a)
                (fourth as GroupDiscoverViewModel).load(hostPubkey, aTag)
            }
            3 -> {
                val ch = scope as WalletViewModel2
                val tag = first as String
                val dTag = second as String
                val vm = third as FeedViewModel4
                val liveStreamRepo = vm.liveStreamRepo
                val relayPool = vm.relayPool
                val relayListRepo = vm.relayListRepo
                val outboxRouter = vm.outboxRouter
                val subManager = vm.subManager
                val contactRepo = vm.contactRepo
                val profileRepo = vm.profileRepo
                val events = fourth as List<Any?>
                // Same guard as body 2: nothing here runs again for an unchanged hostKey and dTag
                // pair.
                if (ch.hostKey != tag || ch.dTag != dTag) {
                    ch.hostKey = tag
                    ch.dTag = dTag
                    ch.liveStreamRepo = liveStreamRepo
                    ch.relayPool = relayPool
                    // The loader is made only once per ch. A later change of host keeps the first
                    // loader.
                    if (ch.profileLoader == null) {
                        val loader = ProfileLoader(profileRepo, contactRepo, relayPool, LoaderConfig(ch.config()))
                        ch.viewModelScope.launch(block = StartupCoroutine(loader, ch, null, 15))
                        ch.profileLoader = loader
                    }
                    // Example: tag "abc" and dTag "x" give "30311:abc:x", the key used to
                    // subscribe and to look up the stream.
                    ch.aTagValue = "30311:" + tag + ":" + dTag
                    liveStreamRepo.subscribe(ch.aTagValue)
                    // The lookup can miss, in which case streamState is set to null.
                    val entry = (liveStreamRepo.streams as ConcurrentHashMap<*, *>)[ch.aTagValue] as StreamEntry?
                    ch.streamState.j(entry?.event)
                    // Three collectors with variants 0, 1 and 2 start on ch's scope. The store job
                    // that follows runs on the dispatcher l0_2.a.
                    ch.viewModelScope.launch(block = FlowCollectCoroutine(liveStreamRepo, ch, null, 0))
                    ch.viewModelScope.launch(block = FlowCollectCoroutine(liveStreamRepo, ch, null, 1))
                    ch.viewModelScope.launch(block = FlowCollectCoroutine(liveStreamRepo, ch, null, 2))
                    ch.viewModelScope.launch(
                        l0_2.a,
                        block = NostrEventStore(relayListRepo, tag, relayPool, subManager, ch, events, dTag, null),
                    )
                }
            }
            4 -> {
                // Catching the exception lets the field assignments below run even when the focus
                // request fails.
                try {
                    (scope as HashtagLoader).requestFocus()
                } catch (e: IllegalStateException) {
                    // failure here is ignored
                }
                val src = first as DmSource
                val relayPool = second as RelayPool
                val eventRepo = third as EventRepository
                val networkCache = fourth as ExtendedNetworkCache
                // The Elvis operator sets each field only while it is null, so values already set
                // are never replaced.
                src.relayPool = src.relayPool ?: relayPool
                src.eventRepo = src.eventRepo ?: eventRepo
                src.networkCache = src.networkCache ?: networkCache
            }
            15 -> {
                // The extended network (the authors the follows follow) is computed again.
                (scope as app.repo.ContactSession).refresh()
            }
            else -> {
                // This branch handles every bodyId other than 0–4 and 15. It ends with Unit when
                // the profile value is null or is not a Profile.
                val profile = (fourth as y0<*>).value as Profile? ?: return Unit
                val vm = scope as FeedViewModel
                val socialGraphDb = first as SocialGraphDb
                val profileRepo = second as ProfileRepository
                val selfNpub = third as String
                // The flag is set before the launch, so the background task starts at most once
                // per view model.
                if (!vm.graphJobStarted) {
                    vm.graphJobStarted = true
                    vm.viewModelScope.launch(l0_2.a, block = BackgroundTask2(profile, socialGraphDb, selfNpub, vm, null, 2) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
        return Unit
    }
}
