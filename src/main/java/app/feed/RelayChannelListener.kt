package app.feed

import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.RelayFilter
import app.nostr2.RelayMessage
import kotlinx.coroutines.channels.SendChannel
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The splash screen's listener on one relay: once open it subscribes "splash" to events of [kind]
 * (kind 2 events carry a recommended relay URL as their content; other kinds name relays in "r"
 * tags) and hands every relay URL it reads into [channel]. A relay that delivers no URL before its
 * EOSE, or whose socket fails first, hands one null, which [SplashViewModel] counts as a relay that
 * gave nothing. Authors of the events are queued for [ProfileFetcher].
 */
class RelayChannelListener(
    private val channel: SendChannel<String?>,
    private val kind: Int,
) : WebSocketListener() {
    @Volatile
    private var delivered = false

    @Volatile
    private var reported = false

    override fun onOpen(webSocket: WebSocket, response: Response) {
        webSocket.send(EventBuilder.buildReq("splash", RelayFilter(kinds = listOf(kind), limit = 300)))
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        val array = try {
            RelayMessage.Companion.factory.parseToJsonElement(text).jsonArray
        } catch (e: Exception) {
            return
        }
        if (array.size < 2 || array[1].jsonPrimitive.content != "splash") return
        when (array[0].jsonPrimitive.content) {
            "EVENT" -> {
                val event = try {
                    val element = array[2]
                    if (element is JsonArray) NostrEvent.Companion.fromElementList(element)
                    else RelayMessage.Companion.factory.decodeFromJsonElement(NostrEvent.Companion.serializer(), element)
                } catch (e: Exception) {
                    return
                }
                for (url in relayUrls(event)) {
                    delivered = true
                    channel.trySend(url)
                }
                ProfileFetcher.want(event.pubkey)
            }
            "EOSE", "CLOSED" -> reportEmpty()
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        reportEmpty()
    }

    private fun reportEmpty() {
        if (!delivered && !reported) {
            reported = true
            channel.trySend(null)
        }
    }

    private fun relayUrls(event: NostrEvent): List<String> {
        val candidates = if (event.kind == 2) listOf(event.content.trim())
        else event.tags.filter { it.size > 1 && it[0] == "r" }.map { it[1].trim() }
        return candidates.filter { it.startsWith("wss://") || it.startsWith("ws://") }
    }
}
