package app.nwc

import android.content.SharedPreferences
import app.nostr2.NwcConnection
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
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
            ?.removePrefix("$name=")?.let { runCatching { java.net.URLDecoder.decode(it, "UTF-8") }.getOrNull() }?.takeIf { it.isNotEmpty() }
        val secret = param("secret") ?: return false
        disconnect()
        val nwc = NwcConnection(util.hexToBytes(parts.first), parts.second, util.hexToBytes(secret), app.nostr2.NwcEncryption.NIP44_V2, param("lud16"))
        val socket = app.relay.RelayConnection(app.relay.RelayEntry(parts.second), { app.relay.HttpClients.relayWebSocketClient }, scope)
        connection = nwc
        relay = socket
        postStatus("Connecting to " + parts.second)
        scope.launch(block = app.repo.CoroutineTask(null, socket, this, nwc, null, 0))
        scope.launch { collectResponses(socket, nwc) }
        // The responses to the client's key; sent once the socket is open.
        socket.send(buildJsonArray {
            add("REQ")
            add(RESPONSES)
            add(buildJsonObject {
                putJsonArray("kinds") { add(23195) }
                putJsonArray("#p") { add(clientSigner(nwc).getPublicKey()) }
            })
        }.toString())
        socket.connectAsync()
        return true
    }

    /** The client's key of [nwc] (its secret): it signs the requests and decrypts the responses. */
    private fun clientSigner(nwc: NwcConnection): app.nostr2.LocalKeySigner =
        app.nostr2.LocalKeySigner(nwc.clientSecret, app.nostr2.SchnorrVerifier.derivePublicKey(nwc.clientSecret))

    /**
     * The wallet service's responses (kind 23195) on [socket]: each one's decrypted JSON completes
     * the request its e tag names; one that can't be read is logged and its request keeps waiting.
     */
    private suspend fun collectResponses(socket: app.relay.RelayConnection, nwc: NwcConnection) {
        val client = clientSigner(nwc)
        val service = util.bytesToHex(nwc.walletServicePubkey)
        socket.messages.collect { message ->
            if (message !is app.nostr2.EventMsg || message.subscriptionId != RESPONSES) return@collect
            val event = message.event
            if (event.kind != 23195 || !event.pubkey.equals(service, ignoreCase = true)) return@collect
            val requestId = event.tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1) ?: return@collect
            val answer = try {
                Json.parseToJsonElement(client.decrypt(event.content, service))
            } catch (e: Exception) {
                log("Decrypt failed: " + e.message)
                return@collect
            }
            log("Response decrypted")
            pending.remove(requestId)?.complete(answer)
        }
    }

    /**
     * The NWC request [method] (kind 23194, its JSON encrypted to the wallet service) sent on the
     * connection's relay; its response's JSON ({"result_type", "result" or "error"}), or null when
     * there is no connection or no answer came in time ([load]).
     */
    suspend fun request(method: String, params: JsonObject = JsonObject(emptyMap())): JsonObject? {
        val nwc = connection ?: return null
        val socket = relay ?: return null
        val service = util.bytesToHex(nwc.walletServicePubkey)
        val client = clientSigner(nwc)
        val body = buildJsonObject {
            put("method", method)
            put("params", params)
        }.toString()
        val tags = listOf(listOf("p", service), listOf("encryption", nwc.encryption.tag))
        val event = client.createSignedEvent(23194, client.encrypt(body, service), tags) ?: return null
        val response = CompletableDeferred<Any?>()
        pending[event.id] = response
        socket.send(buildJsonArray {
            add("EVENT")
            add(Json.parseToJsonElement(event.toJson()))
        }.toString())
        return try {
            load(response) as? JsonObject
        } finally {
            pending.remove(event.id, response)
        }
    }

    /**
     * Pays [invoice] through the wallet service (pay_invoice); a failure carries the service's
     * error message, or says that no answer came.
     */
    suspend fun payInvoice(invoice: String): Result<Unit> {
        val answer = request("pay_invoice", buildJsonObject { put("invoice", invoice) })
            ?: return Result.failure(Exception("No answer from the wallet service"))
        val error = answer["error"] as? JsonObject
        return if (error == null) {
            postStatus("Payment sent")
            Result.success(Unit)
        } else {
            Result.failure(Exception((error["message"] as? kotlinx.serialization.json.JsonPrimitive)?.content ?: "Payment failed"))
        }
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

        /** The subscription of the wallet service's responses. */
        const val RESPONSES = "nwc-responses"

        /** The process's NWC client. */
        @JvmStatic
        val instanceHolder: NwcRepository by lazy { NwcRepository() }
    }
}
