/*
 * Gathers relay URLs from the configured relays over websockets and exposes them through a
 * StateFlow. A second loop fetches missing profiles in parallel. Both jobs share one OkHttp client
 * and are cancelled in onCleared, which then tears the client down.
 */
package app.feed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.relay.HttpClients
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket

class SplashViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Holds the relay URLs in first-seen order, without duplicates.
     */
    private val _relays = MutableStateFlow<List<String>>(emptyList())
    val relays: StateFlow<List<String>> = _relays

    private val _result = MutableStateFlow<Unit?>(null)
    val result: StateFlow<Unit?> = _result

    /**
     * Both jobs share this client, and it is kept here so onCleared can cancel its calls and empty
     * its pool.
     */
    private var webSocketClient: OkHttpClient? = null
    private var relayJob: Job? = null
    private var metaJob: Job? = null

    companion object {
        private val clientLazy = lazy(StartupCoroutine3(1))
        private val RELAY_URLS = SplashRelays.urls(
            "wss://premium.primal.net",
        )
    }

    init {
        startSubscriptions()
        viewModelScope.launch { FormatBuilder() }
    }

    override fun onCleared() {
        super.onCleared()
        metaJob?.cancel()
        relayJob?.cancel()
        val client = webSocketClient
        if (client != null) {
            client.dispatcher.cancelAll()
            client.connectionPool.evictAll()
        }
    }

    private fun startSubscriptions() {
        val client = HttpClients.createWebSocketClient()
        webSocketClient = client

        // This loop runs until onCleared cancels it, with a 3 second wait after each round of
        // profile and picture fetches.
        metaJob = viewModelScope.launch(Dispatchers.IO) {
                val fetcher = ProfileFetcher(client)
                while (true) {
                    fetcher.fetchMissingProfiles()
                    fetcher.fetchMissingPictures()
                    delay(3000L)
                }
            }

        relayJob = viewModelScope.launch(Dispatchers.IO) {
                collectRelays(client)
            }
    }

    private suspend fun collectRelays(client: OkHttpClient) {
        // The channel is unlimited so a send never has to wait for the reader; null entries are
        // failure markers.
        val channel = Channel<String?>(Channel.UNLIMITED)
        val wsConnections: List<WebSocket> = RELAY_URLS.map { url ->
            val request = Request.Builder().url(url).build()
            client.newWebSocket(request, RelayChannelListener(channel, 2))
        }

        val relayUrlSet = LinkedHashSet<String>()
        // Collection stops after 10 seconds, at 300 URLs, or 2 seconds after failures reach the
        // relay count.
        val fullTimeout = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10)
        var earlyExit = Long.MAX_VALUE
        var failedCount = 0

        while (relayUrlSet.size < 300) {
            val now = System.currentTimeMillis()
            if (now >= fullTimeout || now >= earlyExit) break
            var got = false
            // Each pass empties the queue without suspending, publishes at most once, then sleeps
            // 100 ms, so there are roughly ten updates a second.
            var result = channel.tryReceive()
            while (!result.isFailure) {
                val url = result.getOrNull()
                // a null entry marks a relay that delivered nothing
                if (url == null) {
                    // With one relay URL, a single null starts the 2 second grace window. The
                    // window is set only once.
                    failedCount++
                    if (failedCount >= RELAY_URLS.size && earlyExit == Long.MAX_VALUE) {
                        earlyExit = System.currentTimeMillis() + 2000L
                    }
                } else {
                    relayUrlSet.add(url)
                    got = true
                    // Draining stops at the cap, and the outer loop condition then ends
                    // collection.
                    if (relayUrlSet.size >= 300) break
                }
                result = channel.tryReceive()
            }
            if (got) {
                _relays.value = relayUrlSet.toList()
            }
            delay(100L)
        }

        // A non-empty set is published one last time if its size differs from the published list.
        if (relayUrlSet.isNotEmpty() && _relays.value.size != relayUrlSet.size) {
            _relays.value = relayUrlSet.toList()
        }

        channel.close()

        for (ws in wsConnections) {
            try {
                // Each socket gets a CLOSE for the splash subscription and a normal 1000 close. An
                // error on one socket is ignored so the rest still close.
                ws.send("""["CLOSE","splash"]""")
                ws.close(code = 1000, null)
            } catch (_: Exception) {}
        }
    }
}
