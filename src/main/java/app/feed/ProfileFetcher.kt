package app.feed

import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.ProfileData
import app.nostr2.RelayFilter
import app.nostr2.RelayMessage
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The splash screen's profile loader, run every few seconds by [SplashViewModel]: the authors that
 * [RelayChannelListener] saw ([want]) get their kind-0 profile from the splash relays
 * ([SplashRelays.current]) once, and each loaded profile's picture is downloaded once through
 * [client]. What was loaded stays in [profiles] and [pictures] for the process.
 */
class ProfileFetcher(private val client: OkHttpClient) {

    companion object {
        private val wanted: MutableSet<String> = ConcurrentHashMap.newKeySet()
        private val failedPictures: MutableSet<String> = ConcurrentHashMap.newKeySet()

        /** Profiles loaded so far, by pubkey. */
        val profiles = ConcurrentHashMap<String, ProfileData>()

        /** Downloaded pictures by URL. */
        val pictures = ConcurrentHashMap<String, ByteArray>()

        /** Queues [pubkey] for the next [fetchMissingProfiles] unless its profile is loaded. */
        fun want(pubkey: String) {
            if (!profiles.containsKey(pubkey)) wanted.add(pubkey)
        }
    }

    suspend fun fetchMissingProfiles() {
        val missing = wanted.filter { !profiles.containsKey(it) }.take(100)
        if (missing.isEmpty()) return
        // Each pubkey is asked for once; one without a profile on the relays is not asked again.
        wanted.removeAll(missing.toSet())
        for (url in SplashRelays.current) {
            val done = CompletableDeferred<Unit>()
            val socket = client.newWebSocket(
                Request.Builder().url(url).build(),
                object : WebSocketListener() {
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        webSocket.send(
                            EventBuilder.buildReq("splash-profiles", RelayFilter(kinds = listOf(0), authors = missing))
                        )
                    }

                    override fun onMessage(webSocket: WebSocket, text: String) {
                        try {
                            val array = RelayMessage.Companion.factory.parseToJsonElement(text).jsonArray
                            when (array[0].jsonPrimitive.content) {
                                "EVENT" -> {
                                    val element = array[2]
                                    val event = if (element is JsonArray) NostrEvent.Companion.fromElementList(element)
                                    else RelayMessage.Companion.factory.decodeFromJsonElement(NostrEvent.Companion.serializer(), element)
                                    val profile = ProfileData.parse(event)
                                    if (event.kind == 0 && profile != null) profiles[event.pubkey] = profile
                                }
                                "EOSE", "CLOSED" -> done.complete(Unit)
                            }
                        } catch (e: Exception) {
                            // An unreadable frame is skipped.
                        }
                    }

                    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                        done.complete(Unit)
                    }
                },
            )
            try {
                withTimeoutOrNull(5000L) { done.await() }
            } finally {
                try {
                    socket.send("""["CLOSE","splash-profiles"]""")
                    socket.close(1000, null)
                } catch (_: Exception) {}
            }
        }
    }

    fun fetchMissingPictures() {
        for (profile in profiles.values.toList()) {
            val url = profile.picture?.trim()
            if (url.isNullOrEmpty() || pictures.containsKey(url) || url in failedPictures) continue
            if (!url.startsWith("https://") && !url.startsWith("http://")) {
                failedPictures.add(url)
                continue
            }
            try {
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val bytes = if (response.isSuccessful) response.body?.bytes() else null
                    if (bytes != null) pictures[url] = bytes else failedPictures.add(url)
                }
            } catch (e: Exception) {
                failedPictures.add(url)
            }
        }
    }
}
