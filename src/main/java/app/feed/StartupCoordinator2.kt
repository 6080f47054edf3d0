package app.feed

import android.util.Log
import app.nostr2.RelayFilter
import app.relay.RelayEntry
import app.relay.RelayPool
import app.repo.AccountStore
import app.repo.ContactRepository
import app.repo.NotificationRepository
import app.repo.RelayListStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import nostr.RelayClient
import startup.FeedManager
import storage.RelayCache
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The start-up of a signed-in session: the home feed (init), the relay client its waits go
 * through, and the relay cache. activate marks the account whose notifications were loaded.
 * The session's coroutines ([StartupCoroutine], launched by [start]) reach the account's stores
 * through the members below, which the view model sets.
 */
class StartupCoordinator2(
    @JvmField val init: FeedManager,
    @JvmField val relayClient: RelayClient,
    @JvmField val relayCache: RelayCache,
) {
    /** The feed's client, whose high-water mark tells whether feed events arrived. */
    val client: RelayClient get() = init.relayClient

    @Volatile
    var activeAccount: String? = null
        private set

    fun activate(pubkey: String) {
        activeAccount = pubkey
    }

    /** Where the relays' events go (StartupCoordinator 1): the event repository the view model sets. */
    @JvmField val eventProcessor = RelayEventProcessor()

    /** The relay pool of [relayClient]. */
    val relayManager: RelayPool get() = relayClient.pool

    /** The active account's pubkey (null before [activate]). */
    @JvmField var pubkeyProvider: () -> String? = { activeAccount }

    /** The relays kept for the next start. */
    val relayStore: RelayCache get() = relayCache

    /** Where the session's coroutines run. */
    @JvmField var scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The accounts (their list is the account state) and the settings' relays, DM relays among them. */
    lateinit var accountStore: AccountStore

    /** The DM relays: [accountStore]'s "dm_relays". */
    val dmRelayStore: AccountStore get() = accountStore

    /** The configured relays: [accountStore]'s "relays". */
    val relaySettings: AccountStore get() = accountStore

    /** The account's follow list. */
    lateinit var followList: ContactRepository

    /** The authors' relay lists (kind 10002) kept on the device, with the time of the last sync. */
    lateinit var noteStore: RelayListStore

    /** The home feed's controller: the feed shown, subscribed again after reconnects. */
    lateinit var feedManager: ComposerState

    /** The event repository's seen ids and cache, which the periodic cleanup keeps small. */
    lateinit var eventStore: EventStoreView

    /** The account's notifications. */
    lateinit var notificationStore: NotificationRepository

    /** The account's publications that no relay accepted yet. */
    lateinit var pendingStore: PendingPublications

    /** The session's view of the pool, with what it learns per relay. */
    val relayPool: SessionRelays = SessionRelays(relayClient.pool) {
        if (::accountStore.isInitialized) {
            accountStore.configuredRelays().map { it.url } + accountStore.listItems.value + relayClient.pool.dmRelays()
        } else {
            relayClient.pool.dmRelays()
        }
    }

    /** The lookups of missing profiles and events (the event repository's fetcher). */
    @JvmField val lookupStore = LookupStore(relayClient.pool, relayClient.pool.scope)

    /** The relay client the session's subscriptions and their EOSE waits go through. */
    val subscriptions: RelayClient get() = relayClient

    /** The job that hands the relays' events to [eventProcessor] (StartupCoroutine 9), while it runs. */
    @Volatile
    @JvmField var eventProcessingJob: Job? = null

    private val readyState = MutableStateFlow(false)

    /** True once the account's own data (profile and lists) was asked for and its subscriptions are open. */
    val ready: StateFlow<Boolean> = readyState

    fun setReady(value: Boolean) {
        readyState.value = value
    }

    private val scores = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** Per relay, how many followed authors write to it (from their kept relay lists). */
    val relayScores: StateFlow<Map<String, Int>> = scores

    /** Counts again, per relay, the followed authors whose kept relay list names it as a write relay. */
    fun recomputeRelayScores() {
        val counts = HashMap<String, Int>()
        for (entry in followList.entries()) {
            val relays = noteStore.getWriteRelays(entry.pubkey) ?: continue
            for (url in relays) counts[url] = (counts[url] ?: 0) + 1
        }
        scores.value = counts
    }

    /** Connects the pool to the configured relays and the DM relays. */
    fun connectRelays() {
        val pool = relayClient.pool
        pool.applyRelays(relaySettings.configuredRelays().map { RelayEntry(it.url, it.read, it.write) })
        pool.applyDmRelays(dmRelayStore.listItems.value)
        pool.reconnectAll()
    }

    /** Connects, then asks for the account's own data and opens its subscriptions (StartupCoroutine 2). */
    suspend fun startSubscriptions() {
        connectRelays()
        refreshSelfData()
        subscribeAfterSelfData()
    }

    /**
     * Asks the relays for the account's profile and lists (subscription "self-data") and waits up to
     * ten seconds for their stored events. Nothing happens without an account.
     */
    suspend fun refreshSelfData() {
        val pubkey = pubkeyProvider() ?: return
        relayClient.subscribe(
            "self-data",
            RelayFilter(kinds = listOf(0, 3, 10000, 10001, 10002, 10003, 10030, 10050, 30000, 30003), authors = listOf(pubkey)),
        )
        relayClient.awaitEose("self-data", 10_000L)
    }

    /** After the account's own data: its DMs and notifications are subscribed and the session is ready. */
    fun subscribeAfterSelfData() {
        val pubkey = pubkeyProvider()
        if (pubkey != null) subscribeDmsAndNotifications(pubkey)
        setReady(true)
    }

    /** The account's gift-wrapped DMs (kind 1059, subscription "dms") and its notifications. */
    fun subscribeDmsAndNotifications(pubkey: String) {
        relayClient.subscribe("dms", RelayFilter(kinds = listOf(1059), pTags = listOf(pubkey)))
        subscribeNotifications(null)
    }

    /**
     * The account's notifications since [since] (seconds; null for the newest 100): events that tag
     * it ("notifications"), replies to its notes by "e" tag and quotes of them by "q" tag.
     */
    fun subscribeNotifications(since: Long?) {
        val pubkey = pubkeyProvider() ?: return
        relayClient.subscribe(
            "notifications",
            RelayFilter(kinds = listOf(1, 6, 7, 1111, 9735), pTags = listOf(pubkey), since = since, limit = if (since == null) 100 else null),
        )
        val ownNotes = if (::eventStore.isInitialized) eventStore.ownNoteIds(pubkey, 100) else emptyList()
        if (ownNotes.isEmpty()) return
        relayClient.subscribe("notif-replies-etag", RelayFilter(kinds = listOf(1, 1111), eTags = ownNotes, since = since))
        // RelayFilter has no "#q"; the quotes' filter is written out.
        val quotes = buildJsonObject {
            put("kinds", JsonArray(listOf(JsonPrimitive(1))))
            put("#q", JsonArray(ownNotes.map { JsonPrimitive(it) }))
            if (since != null) put("since", JsonPrimitive(since))
        }
        relayClient.subscribeRaw("notif-quotes-qtag", quotes)
    }

    /** Live streams (NIP-53, kind 30311) of the followed accounts and of [pubkey], of the last day. */
    fun subscribeLiveEvents(pubkey: String) {
        val hosts = followList.entries().map { it.pubkey } + pubkey
        val since = System.currentTimeMillis() / 1000 - 86_400L
        relayClient.subscribe("live", RelayFilter(kinds = listOf(30311), pTags = hosts.distinct(), since = since))
    }

    /** The account [pubkey] is the session's: its DMs and notifications are subscribed. */
    fun loadAccount(pubkey: String) {
        activate(pubkey)
        subscribeDmsAndNotifications(pubkey)
    }

    private val started = AtomicBoolean(false)

    companion object {
        /** The session's start (StateContinuation resumes it): connect, the account's own data, its subscriptions. */
        @JvmStatic
        suspend fun startup(coordinator: StartupCoordinator2) {
            coordinator.startSubscriptions()
        }
    }

    /**
     * Launches, once, the session's start (2: connect, the account's own data, then its DM and
     * notification subscriptions) and its standing coroutines: DMs on each relay as it connects (5),
     * relays that connect again kept for the next start (10), the retries of unaccepted
     * publications (11), the cleanup (12), the health log (13), the DM and notification
     * keep-alive (14), the relay-list sync (3) and the follow list's changes (4). The relays'
     * events reach the repository through the view model, so 9 is not launched here.
     */
    fun start() {
        if (!started.compareAndSet(false, true)) return
        relayPool.observe(scope)
        if (eventStore.repository.eventFetcher == null) eventStore.repository.eventFetcher = lookupStore
        for (kind in intArrayOf(2, 5, 10, 11, 12, 13, 14, 3, 4)) {
            scope.launch {
                try {
                    StartupCoroutine(this@StartupCoordinator2, kind).run()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    Log.e("StartupCoord", "session task $kind failed", e)
                }
            }
        }
    }
}
