package app.relay

import android.content.SharedPreferences
import android.util.Log
import app.nostr.Closed
import app.nostr.StepOne
import app.nostr2.EventMsg
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.RelayMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onSubscription
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's relay connections, one [RelayConnection] per URL. Frames go out to one relay, to a
 * list, or to all; what relays send comes back as [events] (EVENT frames with relay and
 * subscription) and [messages] (every parsed frame with its relay URL).
 */
class RelayPool(
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
    val socketFactory: () -> OkHttpClient = { HttpClients.relayWebSocketClient },
) {
    val connections: MutableMap<String, RelayConnection> = ConcurrentHashMap()

    private val _events = MutableSharedFlow<RelayEvent>(0, 4096, BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<RelayEvent> = _events.asSharedFlow()

    private val _messages = MutableSharedFlow<Pair<String, RelayMessage>>(0, 4096, BufferOverflow.DROP_OLDEST)
    val messages: SharedFlow<Pair<String, RelayMessage>> = _messages.asSharedFlow()

    private val _connectedRelays = MutableStateFlow<List<String>>(emptyList())
    val connectedRelays: StateFlow<List<String>> = _connectedRelays.asStateFlow()

    /** How far the account's newest publication got on the relays (EventSubscription writes it). */
    val relayStates = MutableStateFlow<app.feed.BroadcastProgress?>(null)

    /** Guards the AUTH state below. */
    val lock = Any()

    /** The AUTH challenge waiting for the user's approval, if any (NIP-42). */
    val pendingAuth = MutableStateFlow<PendingAuthRequest?>(null)
    val pendingAuthRequests: MutableMap<String, PendingAuthRequest> = ConcurrentHashMap()
    /** Relays the user allowed to authenticate to; their challenges are answered at once. */
    val approvedAuthRelays: MutableSet<String> = ConcurrentHashMap.newKeySet()
    var preferences: SharedPreferences? = null
    /** Signs the kind 22242 event for a relay URL and challenge; null when no account can sign. */
    @Volatile var authSigner: (suspend (String, String) -> NostrEvent?)? = null

    /** Counts bytes per relay into [stats] while on. */
    @Volatile var trafficEnabled: Boolean = false
    var stats: RelayHealthTracker? = RelayHealthTracker()

    private val _connectedCount = MutableStateFlow(0)
    val connectedCount: StateFlow<Int> = _connectedCount.asStateFlow()

    /** False while the app is in the background (set by the lifecycle reconnector). */
    @Volatile var appIsActive: Boolean = true
        private set

    val relays: List<RelayConnection> get() = connections.values.toList()
    val relayUrls: List<String> get() = connections.keys.toList()

    /** Adds a connection under its URL, replacing one with the same URL. */
    fun addRelay(conn: RelayConnection) {
        connections.put(conn.url, conn)?.takeIf { it !== conn }?.let { old ->
            old.close()
            collectors.remove(old)?.forEach { it.cancel() }
        }
    }

    private val collectors = ConcurrentHashMap<RelayConnection, List<Job>>()

    /** Forwards what the connection receives into the pool's streams (until the relay is closed). */
    fun launch(conn: RelayConnection) {
        val jobs = ArrayList<Job>(4)
        jobs += scope.launch {
            conn.messages.collect { msg ->
                if (msg is EventMsg) {
                    val relayEvent = RelayEvent(msg.event, conn.url, msg.subscriptionId)
                    rememberEvent(relayEvent)
                    _events.emit(relayEvent)
                }
                if (msg is StepOne) markEose(msg.subscriptionId)
                if (msg is Closed) markEose(msg.subscriptionId)
                if (msg is OkMessage && !msg.accepted) {
                    logConnection(RelayFailure2(conn.url, ConnectionStatus.OK_REJECTED, msg.message))
                }
                _messages.emit(conn.url to msg)
            }
        }
        jobs += scope.launch {
            conn.connectionState.collect { updateConnected() }
        }
        jobs += scope.launch {
            conn.authChallenges.collect { challenge -> onAuthChallenge(conn.url, challenge) }
        }
        jobs += scope.launch {
            conn.errors.collect { logConnection(it) }
        }
        collectors.put(conn, jobs)?.forEach { it.cancel() }
    }

    /** An approved relay's challenge is answered now; another waits in [pendingAuth] for the user. */
    private fun onAuthChallenge(url: String, challenge: String) {
        val request = PendingAuthRequest(url, challenge)
        val approved = synchronized(lock) {
            pendingAuthRequests[url] = request
            val ok = url in approvedAuthRelays
            if (!ok) pendingAuth.value = request
            ok
        }
        if (approved) scope.launch { resolve(this@RelayPool, request) }
    }

    private fun updateConnected() {
        val urls = connections.values.filter { it.connected }.map { it.url }
        _connectedRelays.value = urls
        _connectedCount.value = urls.size
    }

    fun setAppIsActive(active: Boolean) {
        appIsActive = active
    }

    /** Opens every relay of the pool that is not connected. */
    fun reconnectAll() {
        connections.values.forEach { if (!it.connected) it.connectAsync() }
    }

    /** Drops every socket and opens them again. */
    fun forceReconnectAll() {
        connections.values.forEach { conn ->
            val ws = synchronized(conn.stateLock) {
                val s = conn.socket
                conn.socket = null
                conn.connected = false
                s
            }
            ws?.cancel()
            conn.nextRetryTime = 0L
            conn.connectAsync()
        }
        updateConnected()
    }

    /** Waits up to [timeoutMs] until [count] relays (or all of the pool's) are connected; whether they are. */
    suspend fun awaitConnected(count: Int, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            while (_connectedCount.value < minOf(count, connections.size.coerceAtLeast(1))) delay(50L)
            true
        } ?: false

    /** The connection to [url], opened if it was not in the pool. */
    fun connect(url: String): RelayConnection = connect(RelayEntry(url))

    /** The connection to [entry]'s relay, opened with its read and write markers if it was not in the pool. */
    fun connect(entry: RelayEntry): RelayConnection {
        val url = entry.url
        val existing = connections[url]
        if (existing != null) {
            if (!existing.connected) existing.connectAsync()
            return existing
        }
        val conn = RelayConnection(entry, socketFactory, scope)
        conn.messageListener = TrafficCounter(this, 0)
        conn.sendListener = TrafficCounter(this, 1)
        addRelay(conn)
        launch(conn)
        conn.connectAsync()
        return conn
    }

    /** Relays the user blocked: closed, and left out of the relays the pool connects to. */
    val blockedRelays: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun setBlockedRelays(urls: List<String>) {
        blockedRelays.clear()
        blockedRelays.addAll(urls)
        urls.filter { it in connections }.forEach { closeRelay(it) }
    }

    /** Relays that stay connected besides the configured ones (a service the app uses, such as the note scheduler). */
    val keepAliveRelays: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Relays added to the pool for a feature, left open when the configured relays change. */
    val extraRelays: MutableSet<String> = ConcurrentHashMap.newKeySet()

    /** Connects to these relays (but for blocked ones) with their markers and closes the pool's others. */
    fun applyRelays(entries: List<RelayEntry>) {
        val allowed = entries.filter { it.url !in blockedRelays }.associateBy { it.url }
        // A relay whose read or write marker changed is opened again with the new one.
        connections.keys.filter { connections[it]?.config != allowed[it] && (it in allowed || (it !in keepAliveRelays && it !in extraRelays)) }.forEach { closeRelay(it) }
        allowed.values.forEach { connect(it) }
    }

    fun closeRelay(url: String) {
        connections.remove(url)?.let { conn ->
            conn.close()
            collectors.remove(conn)?.forEach { it.cancel() }
        }
        updateConnected()
    }

    fun disconnectAll() {
        connections.keys.toList().forEach { closeRelay(it) }
    }

    fun isConnected(): Boolean = connections.values.any { it.connected }

    fun isConnected(url: String): Boolean = connections[url]?.connected == true

    /** Sends to every relay of the pool. */
    fun send(message: String) {
        forgetEoseOfReq(message)
        connections.values.forEach { it.send(message) }
    }

    /** Sends to one relay, connecting to it first if needed; true when it went out now. */
    fun send(url: String, message: String): Boolean {
        forgetEoseOfReq(message)
        return connect(url).send(message)
    }

    fun sendToRelay(url: String, message: String): Boolean = send(url, message)

    fun sendToRelays(urls: Collection<String>, message: String) {
        urls.forEach { send(it, message) }
    }

    fun broadcast(message: String) = send(message)

    fun sendToAll(message: String) = send(message)

    /** A REQ frame to every relay of the pool. */
    fun sendRequest(message: String) = send(message)

    fun sendTo(url: String, message: String): Boolean = send(url, message)

    /** The connections whose socket is not open (yet). */
    val pendingRelays: List<RelayConnection> get() = connections.values.filter { !it.connected }

    /** Every connection of the pool, by relay URL. */
    val relaysByUrl: Map<String, RelayConnection> get() = connections

    /** A REQ frame to one relay (connecting to it first if needed); true when it went out now. */
    fun sendRequest(url: String, message: String): Boolean = send(url, message)

    /** A CLOSE frame to one relay. */
    fun sendClose(url: String, message: String): Boolean = send(url, message)

    /** A frame to every relay whose socket is open now. */
    fun sendToConnected(message: String) {
        forgetEoseOfReq(message)
        connections.values.filter { it.connected }.forEach { it.send(message) }
    }

    /** The relays of the pool, connected or not. */
    fun poolUrls(): List<String> = relayUrls

    /** The relays whose socket is open now. */
    fun connectedUrls(): List<String> = connectedRelays.value

    /** The relays asked first for authors nobody knows yet: the default relay setting. */
    val bootstrapUrls: Set<String> get() = nostr.DefaultRelays.urls.toSet()

    /** A REQ frame to one relay. */
    fun subscribe(url: String, message: String): Boolean = send(url, message)

    /** A REQ frame to every relay of the pool. */
    fun broadcastRequest(message: String) = send(message)

    /** An EVENT frame (already serialised) to every relay of the pool. */
    fun publishEvent(message: String) = send(message)

    /** True once a relay of the pool is connected. */
    fun isReady(): Boolean = isConnected()

    fun allRelays(): List<String> = relayUrls

    fun readRelays(): List<String> = connections.values.filter { it.config.read }.map { it.url }

    /** Queues a frame on every relay; each sends it when its socket opens. */
    fun enqueue(message: String) {
        forgetEoseOfReq(message)
        connections.values.forEach { it.send(message) }
    }

    /** EVENT frame of a signed event to every relay. */
    fun publish(event: NostrEvent) {
        send(JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson()).jsonObject)).toString())
    }

    fun closeSubscription(subscriptionId: String) {
        synchronized(_eoseReceived) { _eoseReceived.value = _eoseReceived.value - subscriptionId }
        synchronized(recentEvents) { recentEvents.remove(subscriptionId) }
        send(JsonArray(listOf(JsonPrimitive("CLOSE"), JsonPrimitive(subscriptionId))).toString())
    }

    fun unsubscribe(subscriptionId: String) = closeSubscription(subscriptionId)

    /** Waits up to [timeoutMillis] for a relay to connect; the relays connected then. */
    suspend fun awaitRelays(timeoutMillis: Long): List<String> {
        withTimeoutOrNull(timeoutMillis) {
            while (!isConnected()) delay(50L)
        }
        return connectedRelays.value
    }

    /** Waits up to [timeoutMs] for [url] to be connected. */
    suspend fun awaitConnected(url: String, timeoutMs: Long): Boolean =
        withTimeoutOrNull(timeoutMs) {
            while (!isConnected(url)) delay(50L)
            true
        } ?: false

    /** Subscriptions that a relay ended its stored events for (EOSE) or closed, since their REQ. */
    private val _eoseReceived = MutableStateFlow<Set<String>>(emptySet())

    private fun markEose(subscriptionId: String) {
        synchronized(_eoseReceived) { _eoseReceived.value = _eoseReceived.value + subscriptionId }
    }

    /** A REQ that goes out (again) for a subscription starts its wait for EOSE anew. */
    private fun forgetEoseOfReq(message: String) {
        if (!message.startsWith("[\"REQ\"")) return
        val subscriptionId = try {
            Json.parseToJsonElement(message).let { (it as JsonArray)[1] as JsonPrimitive }.content
        } catch (e: Exception) {
            return
        }
        synchronized(_eoseReceived) { _eoseReceived.value = _eoseReceived.value - subscriptionId }
        synchronized(recentEvents) { recentEvents.remove(subscriptionId) }
    }

    /**
     * The events received for each subscription since its last REQ went out (at most 1000 per
     * subscription, for the 256 subscriptions that got events last), so that a collector that
     * starts after sending its REQ still gets what arrived in between.
     */
    private val recentEvents = object : LinkedHashMap<String, ArrayDeque<RelayEvent>>(16, 0.75f, true) {
        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, ArrayDeque<RelayEvent>>): Boolean = size > 256
    }

    private fun rememberEvent(event: RelayEvent) {
        synchronized(recentEvents) {
            val list = recentEvents.getOrPut(event.subscriptionId) { ArrayDeque() }
            if (list.size >= 1000) list.removeFirst()
            list.addLast(event)
        }
    }

    /**
     * The events that relays send for one subscription: first those that arrived since its REQ
     * went out, then the rest as they come.
     */
    fun eventsFor(subscriptionId: String): Flow<NostrEvent> = relayEventsFor(subscriptionId).map { it.event }

    /** As [eventsFor], with the relay each event came from. */
    fun relayEventsFor(subscriptionId: String): Flow<RelayEvent> = flow {
        // The replayed events come first; one of them that is also still queued live is handed on
        // once (the first time it passes is its replay).
        val replayed = java.util.IdentityHashMap<RelayEvent, Boolean>()
        emitAll(
            events
                .onSubscription {
                    for (event in eventsSinceRequest(subscriptionId)) {
                        replayed[event] = false
                        emit(event)
                    }
                }
                .filter { it.subscriptionId == subscriptionId }
                .filter { event ->
                    when (replayed[event]) {
                        null -> true
                        false -> { replayed[event] = true; true }
                        true -> { replayed.remove(event); false }
                    }
                }
        )
    }

    /** The events received for [subscriptionId] since its last REQ went out, oldest first. */
    fun eventsSinceRequest(subscriptionId: String): List<RelayEvent> =
        synchronized(recentEvents) { recentEvents[subscriptionId]?.toList() ?: emptyList() }

    /** Suspends until a relay sent EOSE (or CLOSED) for [subscriptionId] since its REQ went out. */
    suspend fun awaitEose(subscriptionId: String) {
        _eoseReceived.first { subscriptionId in it }
    }

    /** Drops the socket of [url] and opens it again (a relay not in the pool is connected). */
    fun reconnect(url: String) {
        val conn = connections[url] ?: run {
            connect(url)
            return
        }
        val ws = synchronized(conn.stateLock) {
            val s = conn.socket
            conn.socket = null
            conn.connected = false
            s
        }
        ws?.cancel()
        conn.running = true
        conn.nextRetryTime = 0L
        conn.connectAsync()
        updateConnected()
    }

    private val _connectionLog = MutableStateFlow<List<RelayFailure2>>(emptyList())

    /** The relays' failed and closed connections and rejected events, oldest first (at most [LOG_SIZE]). */
    val connectionLog: StateFlow<List<RelayFailure2>> = _connectionLog.asStateFlow()

    private fun logConnection(entry: RelayFailure2) {
        synchronized(_connectionLog) { _connectionLog.value = (_connectionLog.value + entry).takeLast(LOG_SIZE) }
    }

    /** The pool's relays that stay connected whatever the feed needs. */
    fun persistentRelays(): List<String> = connections.values.filter { it.config.persistent }.map { it.url }

    @Volatile private var dmRelayUrls: List<String> = emptyList()

    /** The relays that the account's direct messages are read from and sent to. */
    fun dmRelays(): List<String> = dmRelayUrls

    /** Connects to the account's DM relays and keeps them as [dmRelays]. */
    fun applyDmRelays(urls: List<String>) {
        dmRelayUrls = urls.distinct()
        dmRelayUrls.forEach { if (it !in blockedRelays) connect(it) }
    }

    /** How many times the pool tried to open [url] recently. */
    fun reconnectAttempts(url: String): Int {
        val conn = connections[url] ?: return 0
        return synchronized(conn.backlogLock) { conn.backlog.size }
    }

    companion object {
        private const val TAG = "RelayPool"
        private const val LOG_SIZE = 500

        /** Sends to one relay; the decompiled callers pass their default-argument mask last. */
        @JvmStatic
        fun send(pool: RelayPool, url: String, message: String, defaults: Int): Boolean = pool.send(url, message)

        @JvmStatic
        fun sendToRelay(pool: RelayPool, url: String, message: String, defaults: Int): Boolean = pool.sendToRelay(url, message)

        /** Answers an AUTH challenge: signs it with [authSigner] and sends ["AUTH", event] to its relay. */
        @JvmStatic
        suspend fun resolve(pool: RelayPool, request: PendingAuthRequest): Boolean {
            val sign = pool.authSigner ?: return false
            val relay = pool.connections[request.relayUrl] ?: return false
            val event = sign(request.relayUrl, request.challenge) ?: return false
            synchronized(pool.lock) {
                if (pool.pendingAuthRequests[request.relayUrl] == request) pool.pendingAuthRequests.remove(request.relayUrl)
            }
            Log.d(TAG, "AUTH to " + request.relayUrl)
            return relay.send(JsonArray(listOf(JsonPrimitive("AUTH"), Json.parseToJsonElement(event.toJson()).jsonObject)).toString())
        }
    }
}
