package app.feed

import android.app.Application
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.nostr2.Signer
import app.relay.PendingAuthRequest
import app.relay.RelayEntry
import app.relay.RelayPool
import app.repo.SettingsPrefs
import com.cynoren.app.db.EventPersistence
import com.cynoren.app.db.WispObjectBox
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The app's main view model, shared by the navigation graph and its screens (SetupNavGraph creates
 * it with viewModel()). It owns the relay pool, the settings and the event store of the signed-in
 * account, and answers the relays' AUTH challenges with the attached signer.
 */
class FeedViewModel4(app: Application) : AndroidViewModel(app) {
    /** The app settings ("wisp_settings"). */
    val settings = SettingsPrefs(app)

    val relayPool = RelayPool()

    /** Events of the store; null when the store could not be opened. */
    val eventPersistence: EventPersistence? = try {
        WispObjectBox.init(app)
        EventPersistence()
    } catch (e: Exception) {
        Log.w(TAG, "Event store unavailable", e)
        null
    }

    val scope: CoroutineScope get() = viewModelScope
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val _encryptorReady = MutableStateFlow(false)
    /** True once a signer that can encrypt and decrypt is attached. */
    val encryptorReady: StateFlow<Boolean> = _encryptorReady

    private val _feedStarted = MutableStateFlow(false)
    val feedStarted: StateFlow<Boolean> = _feedStarted

    val unreadDmCount = MutableStateFlow(0)

    /** The events the feed shows on screen now. */
    val visibleEvents = MutableStateFlow<List<NostrEvent>>(emptyList())

    /** Set once the social-graph job was launched for this view model. */
    var graphJobStarted = false

    /** Called after the relays connect again. */
    var onReconnected: (() -> Unit)? = null

    /** The queued action's job; clearPendingAction runs after it. */
    var pendingJob: Job? = null

    var signer: Signer? = null
        private set

    var activePubkey: String? = null
        private set

    private var activity: ComponentActivity? = null

    init {
        relayPool.preferences = settings.prefs
        settings.prefs.getStringSet("approved_auth_relays", null)?.let { relayPool.approvedAuthRelays.addAll(it) }
    }

    /**
     * Signs AUTH challenges (NIP-42, kind 22242) with [signer] from now on; a null signer answers
     * none.
     */
    fun attachSigner(signer: Signer?, encryptorReady: Boolean) {
        this.signer = signer
        relayPool.authSigner = signer?.let { s ->
            { relayUrl: String, challenge: String ->
                s.createSignedEvent(22242, "", listOf(listOf("relay", relayUrl), listOf("challenge", challenge)))
            }
        }
        _encryptorReady.value = signer != null && encryptorReady
    }

    /**
     * Approves the pending AUTH request: its relay is remembered (also in "approved_auth_relays")
     * and the challenge is answered. A stale request changes nothing.
     */
    fun approveRelayAuth(request: PendingAuthRequest) {
        val pool = relayPool
        var approved = false
        synchronized(pool.lock) {
            if (pool.pendingAuth.value == request && pool.pendingAuthRequests[request.relayUrl] == request) {
                pool.approvedAuthRelays.add(request.relayUrl)
                pool.preferences?.edit()?.putStringSet("approved_auth_relays", pool.approvedAuthRelays.toSet())?.apply()
                pool.pendingAuth.value = null
                approved = true
            }
        }
        if (approved) pool.scope.launch { RelayPool.resolve(pool, request) }
    }

    /** Denies the pending AUTH request; the approved relays stay as they are. */
    fun denyRelayAuth(request: PendingAuthRequest) {
        val pool = relayPool
        var denied = false
        synchronized(pool.lock) {
            if (pool.pendingAuth.value == request) {
                pool.pendingAuth.value = null
                pool.pendingAuthRequests.remove(request.relayUrl)
                denied = true
            }
        }
        if (denied) Log.d("RelayPool", "AUTH denied for " + request.relayUrl)
    }

    /** The activity is in front: the relays may connect. */
    fun attachActivity(activity: ComponentActivity) {
        this.activity = activity
        relayPool.setAppIsActive(true)
        relayPool.reconnectAll()
    }

    /** Only the attached activity detaches; a newer one stays. */
    fun detachActivity(activity: ComponentActivity) {
        if (this.activity !== activity) return
        this.activity = null
        relayPool.setAppIsActive(false)
    }

    /**
     * Connects the pool to the signed-in account's relays: the "r" tags of its newest relay list
     * (kind 10002) in the store.
     */
    suspend fun initRelays() {
        val pubkey = activePubkey ?: settings.prefs.getString("pubkey", null) ?: return
        val entries = withContext(ioDispatcher) {
            val list = eventPersistence?.getEventsByAuthorAndKind(pubkey, 10002, 1)?.firstOrNull()
            list?.let { relayEntries(it) } ?: emptyList()
        }
        if (entries.isNotEmpty()) relayPool.applyRelays(entries)
    }

    /**
     * Called when the active account is set or switched: the per-account state starts over and the
     * pool connects to the new account's relays.
     */
    suspend fun loadAccount(account: Account, groups: GroupDiscoverViewModel, pubkey: String?) {
        if (pubkey == activePubkey && _feedStarted.value) return
        activePubkey = pubkey
        _feedStarted.value = false
        unreadDmCount.value = 0
        visibleEvents.value = emptyList()
        if (pubkey != null && account.isLoggedIn()) initRelays()
    }

    /** Starts the feed once the user has reached the app's main routes. */
    suspend fun startFeed(navController: NavController) {
        if (_feedStarted.value) return
        _feedStarted.value = true
        if (relayPool.connections.isEmpty()) initRelays()
        relayPool.reconnectAll()
    }

    /** Keeps the relays connected: each time the pool loses every relay, it reconnects. */
    suspend fun observeConnectivity() {
        var wasConnected = false
        relayPool.connectedCount.collect { count ->
            if (count > 0) {
                if (!wasConnected) onReconnected?.invoke()
                wasConnected = true
            } else {
                wasConnected = false
                relayPool.reconnectAll()
            }
        }
    }

    /** Asks each relay of the pool, once it is connected, for the account's interest sets (kind 30015). */
    suspend fun subscribeInterests() {
        val pubkey = activePubkey ?: return
        val request = EventBuilder.buildReq("interests", RelayFilter(kinds = listOf(30015), authors = listOf(pubkey)))
        for (relayUrl in relayPool.relayUrls) {
            if (relayPool.awaitConnected(relayUrl, 5000L)) relayPool.send(relayUrl, request)
        }
    }

    fun updateVisibleEvents(events: List<*>) {
        visibleEvents.value = events.filterIsInstance<NostrEvent>()
    }

    fun clearPendingAction() {
        pendingJob = null
    }

    /** The store writes what it still holds before it stops. */
    override fun onCleared() {
        eventPersistence?.shutdown()
    }

    /** The "r" tags of a relay list: a "read" or "write" marker limits a relay to that use. */
    private fun relayEntries(event: NostrEvent): List<RelayEntry> = event.tags
        .filter { it.size >= 2 && it[0] == "r" && RelayEntry.isValidUrl(it[1]) }
        .map { tag ->
            val marker = tag.getOrNull(2)
            RelayEntry(tag[1], read = marker != "write", write = marker != "read")
        }

    companion object {
        private const val TAG = "FeedVM"

        /** Writes what the stores still hold in memory. */
        @JvmStatic
        suspend fun flushPersistedWrites(viewModel: FeedViewModel4) {
            withContext(Dispatchers.IO) {
                try {
                    viewModel.eventPersistence?.flush()
                } catch (e: Exception) {
                    Log.w(TAG, "Event persistence flush failed", e)
                }
            }
        }
    }
}
