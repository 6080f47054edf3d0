package app.nwc

import android.content.SharedPreferences
import app.nostr2.NwcConnection
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The Nostr Wallet Connect client's state: the connection, whether its relay is connected and
 * the service ready, a status line and log, and the requests waiting for their response event
 * (keyed by request event id; NwcEventCollector completes them).
 */
class NwcRepository {
    @Volatile
    var connection: NwcConnection? = null
    val connected = MutableStateFlow(false)
    val ready = MutableStateFlow(false)
    val status = MutableStateFlow<String?>(null)
    val logLines = MutableStateFlow<List<String>>(emptyList())
    val pending = ConcurrentHashMap<String, CompletableDeferred<Any?>>()

    fun postStatus(text: String) {
        status.value = text
        log(text)
    }

    fun log(text: String) {
        logLines.value = (logLines.value + text).takeLast(MAX_LOG_LINES)
    }

    /** Waits for a request's response; null when none came within [RESPONSE_TIMEOUT_MS]. */
    suspend fun load(response: CompletableDeferred<Any?>): Any? =
        withTimeoutOrNull(RESPONSE_TIMEOUT_MS) { response.await() }

    /**
     * Where the connection string is kept ([URI_KEY] of the app settings, where the wallet view
     * model saves it); handed in by the wallet view model.
     */
    @Volatile
    var prefs: SharedPreferences? = null

    /** The saved connection string ("nostr+walletconnect://..."), or null without one. */
    fun currentConnectionString(): String? = prefs?.getString(URI_KEY, null)

    /** Drops the connection: not connected, not ready, and the waiting requests are cancelled. */
    fun disconnect() {
        relay?.close()
        relay = null
        connection = null
        connected.value = false
        ready.value = false
        pending.values.forEach { it.cancel() }
        pending.clear()
        postStatus("Disconnected")
    }

    /** The relay connection of [connection], while connected. */
    @Volatile
    var relay: app.relay.RelayConnection? = null

    /**
     * Connects to the wallet service of [uri] ("nostr+walletconnect://<service pubkey>?relay=...
     * &secret=...[&lud16=...]"): the connection's relay is opened on [scope], and each time it
     * connects the service's info event is asked for (app.repo.CoroutineTask kind 0 hands the
     * relay's state to app.events.EventLambda kind 9, which runs app.tasks.ChatServiceTask kind
     * 29); [ready] once it answered. False when [uri] is no connection string.
     */
    fun connect(uri: String, scope: kotlinx.coroutines.CoroutineScope): Boolean {
        val parts = app.nostr2.DefaultMembers.parseConnection(uri.trim()) ?: return false
        val query = uri.substringAfter('?', "").split('&')
        fun param(name: String): String? = query.firstOrNull { it.startsWith("$name=") }
            ?.removePrefix("$name=")?.let { java.net.URLDecoder.decode(it, "UTF-8") }?.takeIf { it.isNotEmpty() }
        val secret = param("secret") ?: return false
        disconnect()
        val nwc = NwcConnection(util.hexToBytes(parts.first), parts.second, util.hexToBytes(secret), app.nostr2.NwcEncryption.NIP44_V2, param("lud16"))
        val socket = app.relay.RelayConnection(app.relay.RelayEntry(parts.second), { app.relay.HttpClients.relayWebSocketClient }, scope)
        connection = nwc
        relay = socket
        postStatus("Connecting to " + parts.second)
        scope.launch(block = app.repo.CoroutineTask(null, socket, this, nwc, null, 0))
        socket.connectAsync()
        return true
    }

    /** Forgets the saved connection string, the status and the log. */
    fun clear() {
        prefs?.edit()?.remove(URI_KEY)?.apply()
        status.value = null
        logLines.value = emptyList()
    }

    companion object {
        const val RESPONSE_TIMEOUT_MS = 30_000L
        const val MAX_LOG_LINES = 200

        /** The settings key of the saved connection string. */
        const val URI_KEY = "nwc_uri"

        /** The process's NWC client. */
        @JvmStatic
        val instanceHolder: NwcRepository by lazy { NwcRepository() }
    }
}
