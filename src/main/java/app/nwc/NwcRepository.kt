package app.nwc

import app.nostr2.NwcConnection
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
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

    companion object {
        const val RESPONSE_TIMEOUT_MS = 30_000L
        const val MAX_LOG_LINES = 200
    }
}
