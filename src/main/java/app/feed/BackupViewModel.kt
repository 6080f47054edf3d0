package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.relay.ConnectionStatus
import app.relay.RelayConnection
import app.relay.RelayPool
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * One of the view models that the app's root (SetupNavGraph) creates and hands to the screens:
 * the relay pool's view (app.ui.RelayPoolScreen, the "blossom_servers" route's kind 1 of
 * RouteContentFactory). It watches the pool it is attached to: which relays are connected, each
 * relay's status (how long its socket took to open, failures since it last connected), the
 * relays that joined the pool after the view started (outbox and DM relays the app found), and
 * the pool's whole relay list as the current route.
 */
class BackupViewModel : ViewModel() {

    /** One relay's state as the pool screen shows it. */
    data class RelayStatus(
        val url: String,
        val connected: Boolean,
        /** Time from the last connection attempt to the socket's open (ms), null until it opened. */
        val latencyMs: Long?,
        val consecutiveFailures: Int,
        /** How the pool keeps the relay: "persistent", "dm", "read/write", "read" or "write". */
        val tier: String,
    )

    /** A relay that came into the pool after the view started watching it. */
    data class DiscoveredRelay(val url: String, val discoveredAt: Long)

    /** The pool's relays in the order the pool holds them. */
    data class RelayRoute(val relays: List<RelayStatus>)

    private var pool: RelayPool? = null
    private var watchJob: Job? = null

    /** The relay URLs known when watching started (or dismissed since): not "newly discovered". */
    private val knownUrls = LinkedHashSet<String>()

    /** When each relay's socket was seen open, after which attempt (the attempt's time). */
    private val openedAfter = HashMap<String, Pair<Long, Long>>()

    private val _connectedRelays = MutableStateFlow<List<String>>(emptyList())
    val connectedRelays: StateFlow<List<String>> = _connectedRelays.asStateFlow()

    private val _relayStatuses = MutableStateFlow<Map<String, RelayStatus>>(emptyMap())
    val relayStatuses: StateFlow<Map<String, RelayStatus>> = _relayStatuses.asStateFlow()

    private val _newlyDiscoveredRelays = MutableStateFlow<Set<DiscoveredRelay>>(emptySet())
    val newlyDiscoveredRelays: StateFlow<Set<DiscoveredRelay>> = _newlyDiscoveredRelays.asStateFlow()

    private val _currentRoute = MutableStateFlow<RelayRoute?>(null)
    val currentRoute: StateFlow<RelayRoute?> = _currentRoute.asStateFlow()

    /** Watches [relayPool] from now on (the screen hands over the app's pool). */
    fun attach(relayPool: RelayPool) {
        if (pool === relayPool && watchJob?.isActive == true) return
        pool = relayPool
        watchJob?.cancel()
        synchronized(knownUrls) {
            knownUrls.clear()
            knownUrls.addAll(relayPool.relayUrls)
        }
        _newlyDiscoveredRelays.value = emptySet()
        refresh()
        watchJob = viewModelScope.launch {
            launch { relayPool.connectedRelays.collect { refresh() } }
            launch { relayPool.connectionLog.collect { refresh() } }
            // Relays join the pool without a flow of their own: look again every few seconds.
            while (true) {
                delay(REFRESH_MS)
                refresh()
            }
        }
    }

    /** Reads the pool's state again. */
    fun refresh() {
        val relayPool = pool ?: return
        val now = System.currentTimeMillis()
        val log = relayPool.connectionLog.value
        val dmRelays = relayPool.dmRelays().toSet()
        val statuses = LinkedHashMap<String, RelayStatus>()
        for (conn in relayPool.relays) {
            statuses[conn.url] = statusOf(conn, log, dmRelays, now)
        }
        _relayStatuses.value = statuses
        _connectedRelays.value = relayPool.connectedRelays.value
        _currentRoute.value = RelayRoute(statuses.values.toList())
        val found = synchronized(knownUrls) { statuses.keys.filter { it !in knownUrls } }
        if (found.isNotEmpty()) {
            val shown = _newlyDiscoveredRelays.value
            val shownUrls = shown.map { it.url }.toSet()
            _newlyDiscoveredRelays.value = shown + found.filter { it !in shownUrls }.map { DiscoveredRelay(it, now) }
        }
    }

    /** The account changed (sign-in): what was found so far no longer counts as new. */
    fun load() {
        val relayPool = pool ?: return
        synchronized(knownUrls) {
            knownUrls.clear()
            knownUrls.addAll(relayPool.relayUrls)
        }
        _newlyDiscoveredRelays.value = emptySet()
        refresh()
    }

    /** Dismisses a discovered relay from the "Newly Discovered" list (it stays in the pool). */
    fun removeDiscoveredRelay(url: String) {
        synchronized(knownUrls) { knownUrls.add(url) }
        _newlyDiscoveredRelays.value = _newlyDiscoveredRelays.value.filter { it.url != url }.toSet()
    }

    private fun statusOf(conn: RelayConnection, log: List<app.relay.RelayFailure2>, dmRelays: Set<String>, now: Long): RelayStatus {
        val url = conn.url
        val lastAttempt = synchronized(conn.backlogLock) { conn.backlog.lastOrNull() }
        val latency = synchronized(openedAfter) {
            if (conn.connected && lastAttempt != null) {
                val seen = openedAfter[url]
                if (seen == null || seen.first != lastAttempt) openedAfter[url] = lastAttempt to (now - lastAttempt)
            }
            openedAfter[url]?.second
        }
        var failures = 0
        if (!conn.connected) {
            for (entry in log.asReversed()) {
                if (entry.relayUrl != url) continue
                if (entry.status != ConnectionStatus.CONN_FAILURE) break
                failures++
            }
        }
        val config = conn.config
        val tier = when {
            config.persistent -> "persistent"
            url in dmRelays -> "dm"
            config.read && config.write -> "read/write"
            config.read -> "read"
            else -> "write"
        }
        return RelayStatus(url, conn.connected, latency, failures, tier)
    }

    override fun onCleared() {
        watchJob?.cancel()
        super.onCleared()
    }

    private companion object {
        const val REFRESH_MS = 5_000L
    }
}
