package app.relay

import android.util.Log
import app.nostr2.RelayMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.WebSocket
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * One relay's WebSocket: opens it with a client from [socketFactory], queues frames while it is not
 * open, and posts what the relay says ([RelayWebSocketListener]) into its streams: [messages],
 * [authChallenges], [connectionState], [errors] and [failures].
 */
class RelayConnection(
    @JvmField val config: RelayEntry,
    @JvmField val socketFactory: () -> OkHttpClient,
    @JvmField val scope: CoroutineScope,
) {
    @JvmField @Volatile var connected: Boolean = false

    /** The relay this connection is for (its entry of the relay list). */
    val relay: RelayEntry get() = config
    @JvmField @Volatile var socket: WebSocket? = null
    @JvmField val stateLock = Any()
    @JvmField val backlogLock = Any()
    /** Times of recent connection attempts. */
    @JvmField val backlog = ArrayList<Long>()
    @JvmField @Volatile var nextRetryTime: Long = 0L
    @JvmField val socketLock = Any()
    /** Frames sent while the socket was not open, sent on open. */
    @JvmField val messageQueue = ConcurrentLinkedQueue<String>()
    /** Told the relay URL and the length of each frame received. */
    @JvmField @Volatile var messageListener: ((String, Int) -> Unit)? = null
    /** Told the relay URL and the length of each frame sent. */
    @JvmField @Volatile var sendListener: ((String, Int) -> Unit)? = null
    /** The last AUTH challenge seen. */
    @JvmField @Volatile var pendingUrl: String? = null
    @JvmField @Volatile var autoReconnect: Boolean = true
    /** False once the pool closed this relay: no reconnects then. */
    @JvmField @Volatile var running: Boolean = true

    @JvmField val pingBuffer = RelaySignal<Boolean>(replay = 1)
    @JvmField val statusBuffer = RelaySignal<String>()
    @JvmField val sendBuffer = RelaySignal<RelayMessage>(capacity = 4096)
    @JvmField val eventBuffer = RelaySignal<RelayFailure2>()
    @JvmField val readBuffer = RelaySignal<RelayFailure>()

    val url: String get() = config.url
    val connectionState: SharedFlow<Boolean> get() = pingBuffer.stream
    val authChallenges: SharedFlow<String> get() = statusBuffer.stream
    val messages: SharedFlow<RelayMessage> get() = sendBuffer.stream
    val errors: SharedFlow<RelayFailure2> get() = eventBuffer.stream
    val failures: SharedFlow<RelayFailure> get() = readBuffer.stream

    /** Opens the socket unless it is open or being opened. */
    fun connectAsync() {
        running = true
        synchronized(stateLock) {
            if (connected || socket != null) return
            val now = System.currentTimeMillis()
            if (now < nextRetryTime) return
            synchronized(backlogLock) { backlog.add(now) }
            val request = try {
                okhttp3.Request.Builder().url(config.url).header("User-Agent", "Wisp/1.0 (Android; Nostr)").build()
            } catch (e: IllegalArgumentException) {
                Log.w("Relay", "Invalid relay URL: " + config.url)
                return
            }
            val socketId = System.nanoTime()
            socket = socketFactory().newWebSocket(request, RelayWebSocketListener(socketId, this))
        }
    }

    /** Sends a frame now when the socket is open, else queues it for the open. */
    fun send(message: String): Boolean {
        val ws = socket
        if (connected && ws != null) {
            sendListener?.invoke(config.url, message.length)
            synchronized(socketLock) { return ws.send(message) }
        }
        messageQueue.add(message)
        if (running) connectAsync()
        return false
    }

    /** Closes the socket normally; the relay is not reconnected. */
    fun close() {
        running = false
        val ws = synchronized(stateLock) {
            val s = socket
            socket = null
            connected = false
            s
        }
        ws?.close(1000, null)
        pingBuffer.r(false)
    }

    /** Waits up to [timeoutMs] for the socket to open; whether it did. */
    suspend fun waitForConnection(timeoutMs: Long): Boolean =
        kotlinx.coroutines.withTimeoutOrNull(timeoutMs) {
            while (!connected) delay(50L)
            true
        } ?: false

    companion object {
        /** Reconnects after at least 3 s, or when the cooldown ends, unless the relay was closed. */
        @JvmStatic
        fun scheduleReconnect(relay: RelayConnection) {
            if (!relay.running) return
            relay.scope.launch {
                val waitMs = maxOf(3_000L, relay.nextRetryTime - System.currentTimeMillis())
                delay(waitMs)
                if (relay.running && !relay.connected) relay.connectAsync()
            }
        }

        /** Suspends until the relay is connected. */
        suspend fun waitForConnection(relay: RelayConnection) {
            while (!relay.connected) delay(100L)
        }
    }
}
