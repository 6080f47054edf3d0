/*
 * Runs one of several startup or background jobs for a StartupCoordinator2, chosen by the integer
 * kind given at construction. The class is itself a suspend function taking a CoroutineScope, so
 * an instance can be passed straight to launch. invoke hands off to run, which branches on kind.
 * Many branches are endless delay loops that stop only when the enclosing coroutine is cancelled.
 * Others wait on relay, subscription or follow-list state held by the coordinator. Branch 8 builds
 * a second instance with kind 7 and runs it under a timeout.
 */
package app.feed

import android.util.Log
import app.nostr2.RelayFilter
import app.relay.TorManager
import app.repo.DebugLog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import f1.*

/**
 * Startup and background coroutines of [StartupCoordinator2], selected by [kind].
 */
class StartupCoroutine(private val coordinator: StartupCoordinator2, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** The launch form: `scope.launch(block = StartupCoroutine(coordinator, null, kind))`. */
    constructor(coordinator: StartupCoordinator2, completion: Continuation<*>?, kind: Int) : this(coordinator, kind)

    // The scope argument is not used and run's result is dropped, so every kind satisfies the Unit
    // return of the function type.
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    // The Any? return lets branches yield different values. Only branch 8 reads one, from a kind 7
    // instance, casting it to a nullable List.
    suspend fun run(): Any? = when (kind) {
        0 -> qe.m_2.i(coordinator.accountStore.state, StartupPredicate(2, 2, null))
        1 -> qe.m_2.i(coordinator.dmRelayStore.relays, StartupPredicate(2, 3, null))
        // The Tor check's return value is ignored, so startSubscriptions runs once the check
        // returns, whatever it reports.
        2 -> {
            // Wait up to two minutes for Tor before starting the subscriptions.
            TorManager.checkTorReachable(120_000L)
            coordinator.startSubscriptions()
        }
        3 -> {
            // Periodic relay list sync: while the sync data is stale, force-refresh
            // the relay lists (kind 10002) of all follows.
            val noteStore = coordinator.noteStore
            // The first refresh can happen no sooner than 30 minutes after launch.
            delay(1_800_000L) // 30 minutes
            while (true) {
                val allKeys = coordinator.followList.entries().map { it.pubkey }
                // With no follows, or while the sync is still fresh, the pass skips the refresh
                // and the sync_time write and just sleeps again.
                if (allKeys.isNotEmpty() && !noteStore.isSyncFresh()) {
                    val relayClient = coordinator.relayClient
                    if (allKeys.isNotEmpty()) {
                        Log.d("OutboxRouter", "requestAllRelayLists: force-refreshing ${allKeys.size} relay lists")
                        relayClient.subscribeToAuthors(
                            "relay-lists",
                            allKeys,
                            listOf(RelayFilter(listOf(10002))),
                            false
                        )
                    }
                    // Allows 15 seconds after subscribing before relay scores are recomputed.
                    delay(15_000L)
                    coordinator.recomputeRelayScores()
                    // Records the time of this refresh under sync_time in the note store's
                    // preferences.
                    noteStore.prefs.edit()
                        .putLong("sync_time", System.currentTimeMillis()).apply()
                }
                delay(1_800_000L) // 30 minutes
            }
        }
        4 -> {
            // Pubkeys of the current follow list, shared with the change handler.
            val followList = coordinator.followList
            // A Ref box gives this branch and the change handler, which receives the same ref, one
            // shared mutable slot for the previous pubkeys.
            val previousPubkeys = Ref.ObjectRef<Any?>()
            previousPubkeys.element = nd.n_2.g0(followList.entries().map { it.pubkey })
            val entryFlow = followList.entryFlow
            qe.m_2.f(MappedFlow(entryFlow, 2), FollowListChangeHandler(previousPubkeys, coordinator, null))
            Unit
        }
        // Branches 5, 9 and 10 each collect one relay-pool flow with a CoordinatorCollector tagged
        // 0, 1 or 2. Each suspends for as long as its flow keeps running.
        5 -> coordinator.relayPool.connectionEvents.collect(CoordinatorCollector(coordinator, 0))
        6 -> {
            // If the self-data refresh throws, DMs and notifications are subscribed directly when
            // a pubkey is known. subscribeAfterSelfData runs in either case.
            try {
                coordinator.refreshSelfData()
            } catch (e: Exception) {
                Log.e("StartupCoord", "subscribeSelfData failed on warm start, ensuring DMs/notifs are subscribed", e)
                val pubkey = coordinator.pubkeyProvider()
                if (pubkey != null) {
                    coordinator.subscribeDmsAndNotifications(pubkey)
                }
            }
            coordinator.subscribeAfterSelfData()
        }
        7 -> qe.m_2.i(coordinator.followList.entryFlow, StartupPredicate(2, 4, null))
        8 -> {
            // Resubscribe the feed if the follow list arrives within 8 seconds.
            val feedManager = coordinator.feedManager
            // withTimeoutOrNull yields null after 8000 ms, so follows is also null if kind 7
            // itself returns null. Only a non-null list triggers the resubscribe.
            val follows = withTimeoutOrNull(8000L) { StartupCoroutine(coordinator, 7).run() } as List<*>?
            if (follows != null) {
                Log.d("StartupCoord", "Follow list arrived late (${follows.size} follows), resubscribing feed")
                // The current feed state is re-applied before resubscribe(true) is called.
                feedManager.applyFeedState(feedManager.feedState.value)
                feedManager.resubscribe(true)
            }
            Unit
        }
        9 -> coordinator.relayPool.subscriptionEvents.collect(CoordinatorCollector(coordinator, 1))
        10 -> coordinator.relayPool.reconnectEvents.collect(CoordinatorCollector(coordinator, 2))
        11 -> {
            // Retry pending items 3, 8 and 15 seconds after start, then every two minutes.
            val pendingStore = coordinator.pendingStore
            delay(3_000)
            pendingStore.retryPending()
            delay(5_000)
            pendingStore.retryPending()
            delay(7_000)
            pendingStore.retryPending()
            // After the third retry at 15 seconds, a retry follows every 120 seconds until
            // cancelled.
            while (true) {
                delay(120_000)
                pendingStore.retryPending()
            }
        }
        12 -> {
            // Periodic cleanup of stale in-memory relay and event state.
            delay(60_000) // initial delay
            while (true) {
                val relayPool = coordinator.relayPool
                val backoffUntil = relayPool.backoffUntil
                // now is read once per pass, so all checks compare against the same instant. A
                // relay last used exactly 300000 ms ago is kept, while one used 300001 ms ago is
                // dropped.
                val now = System.currentTimeMillis()
                val lastUsed = relayPool.lastUsed
                // Relays unused for more than five minutes
                val staleRelays = lastUsed.filter { now - it.value > 300_000L }
                // filter builds a new map, so removing entries from lastUsed inside this loop does
                // not disturb the iteration.
                for (url in staleRelays.keys) {
                    relayPool.connections.remove(url)?.close()
                    lastUsed.remove(url)
                    relayPool.relayInfo.remove(url)
                    relayPool.dropSubscriptions(url)
                    relayPool.relayFailures.remove(url)
                    relayPool.rateLimiter.reset(url)
                    relayPool.relayNotices.remove(url)
                }
                // A backoff whose end time equals now already counts as expired.
                val expiredBackoffs = backoffUntil.filter { now >= it.value }
                for (url in expiredBackoffs.keys) {
                    backoffUntil.remove(url)
                }
                val eventStore = coordinator.eventStore
                // At 50001 seen ids the whole set is cleared. The pinned ids are copied back while
                // holding pinnedLock.
                if (eventStore.seenIds.size > 50000) {
                    // Keep only the pinned ids once the seen set grows too large
                    eventStore.seenIds.clear()
                    synchronized(eventStore.pinnedLock) {
                        for (id in eventStore.pinnedIds) {
                            eventStore.seenIds.add(id)
                        }
                    }
                }
                coordinator.lookupStore.prune()
                delay(60_000) // repeat every minute
            }
        }
        13 -> {
            // Periodic health log
            delay(60_000) // initial delay
            while (true) {
                if (DebugLog.enabled) {
                    val pubkey = coordinator.pubkeyProvider()
                    // shortPubkey stays null without a pubkey, and jobActive is null when there is
                    // no processing job. Both then print as null.
                    val shortPubkey = if (pubkey != null) je.p_2.k0(8, pubkey) else null
                    val processingJob = coordinator.eventProcessingJob
                    val jobActive = processingJob?.isActive
                    val connectedRelays = coordinator.relayPool.connectedRelays.value
                    val notifSeenSize = coordinator.notificationStore.seen.size
                    val eventCacheSize = coordinator.eventStore.eventCache.size
                    DebugLog.log("HEALTH",
                        "pubkey=$shortPubkey eventProcessingJob.active=$jobActive connectedRelays=$connectedRelays" +
                            " notifSeenSize=$notifSeenSize eventCacheSize=$eventCacheSize")
                }
                delay(60_000) // check every minute
            }
        }
        14 -> {
            // Every three minutes, make sure DMs and notifications are subscribed.
            delay(180_000)
            while (true) {
                // The pubkey is fetched again on each pass, so a later login is picked up within
                // three minutes.
                val pubkey = coordinator.pubkeyProvider()
                if (pubkey != null) {
                    coordinator.subscribeDmsAndNotifications(pubkey)
                }
                delay(180_000)
            }
        }
        15 -> {
            val relaySettings = coordinator.relaySettings
            val relayPool = coordinator.relayPool
            if (relaySettings.configuredRelays().isNotEmpty()) {
                coordinator.connectRelays()
                // Wait for about 30% of the relays, with a 3 second timeout
                val target = relayPool.relayUrls().size * 3 / 10
                relayPool.awaitConnected(target, 3000L)
                val feedManager = coordinator.feedManager
                feedManager.applyFeedState(feedManager.feedState.value)
                coordinator.feedManager.resubscribe(true)
            }
            Unit
        }
        16 -> {
            val subscriptions = coordinator.subscriptions
            // The two waits run one after the other, so the qtag wait starts only after the etag
            // wait returns.
            subscriptions.awaitEose("notif-replies-etag", 5000L)
            subscriptions.awaitEose("notif-quotes-qtag", 5000L)
        }
        17 -> {
            // Unlike kind 6, a failure here is only logged, with no fallback subscription.
            try {
                coordinator.refreshSelfData()
            } catch (e: Exception) {
                Log.e("StartupCoord", "refreshSelfData failed", e)
            }
        }
        18 -> {
            // No timeout is passed here, so the log line is written only once awaitEose returns.
            coordinator.subscriptions.awaitEose("dms")
            Log.d("StartupCoord", "DM subscription (re)established")
        }
        19 -> qe.m_2.i(coordinator.followList.entryFlow, StartupPredicate(2, 5, null))
        else -> {
            // Any kind not listed above, including negative values, ends up here: a 3 second wait,
            // then a resubscribe of self-data.
            delay(3_000)
            coordinator.subscriptions.resubscribe("self-data")
        }
    }
}
