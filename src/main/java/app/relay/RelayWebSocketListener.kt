/*
 * Handles OkHttp WebSocket callbacks for one socket of a RelayConnection, tagged by socketId in
 * logs. On open it marks the relay connected, clears the backlog and sends every queued outgoing
 * message. Each text frame is parsed as a JSON array by its first element and pushed to the
 * relay's buffers. Failure or close resets the relay's state only while this socket is still
 * relay.socket, and then reports the failure and schedules a reconnect.
 */
package app.relay

import android.util.Log
import app.nostr.Closed
import app.nostr2.EventMsg
import app.nostr2.Notice
import app.nostr2.NostrEvent
import app.nostr2.OkMessage
import app.nostr2.RelayMessage
import app.nostr.StepOne
import app.nostr2.Auth
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class RelayWebSocketListener(
    private val socketId: Long,
    private val relay: RelayConnection
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response)
    {
        Log.d("RLC", "[Relay] ws#${socketId} onOpen ${relay.config.relayUrl} | isConnected was=${relay.connected}")
        relay.connected = true
        synchronized(relay.backlogLock) {
            relay.backlog.clear()
        }
        relay.pingBuffer.r(true)
        // send everything that was queued while the socket was not open
        synchronized(relay.socketLock) {
            var drained = 0
            // Messages go out in queue order until poll returns null; the count is logged only
            // when nonzero.
            var next = relay.messageQueue.poll()
            while (next != null) {
                webSocket.send(next)
                drained++
                next = relay.messageQueue.poll()
            }
            if (drained > 0) {
                Log.d("RLC", "[Relay] drainPendingMessages(${relay.config.relayUrl}): $drained msgs drained")
            }
        }
    }

    override fun onMessage(webSocket: WebSocket, text: String)
    {
        // The listener, if set, gets the URL and the frame length before parsing, so frames that
        // fail to parse are still counted.
        relay.messageListener?.invoke(relay.config.relayUrl, text.length)

        val parsed = try {
            val array = RelayMessage.Companion.factory.parseToJsonElement(
                text
            ).jsonArray
            // The first element picks the message type, e.g. ["EOSE","sub1"] yields
            // StepOne("sub1"); any unknown type yields null and the frame is dropped.
            when (array[0].jsonPrimitive.content) {
                "EVENT" -> EventMsg(
                    array[1].jsonPrimitive.content,
                    array[2].let { el ->
                        if (el is JsonArray) {
                            app.nostr2.NostrEvent.Companion.fromElementList(el)
                        } else {
                            RelayMessage.Companion.factory.decodeFromJsonElement(
                                NostrEvent.Companion.serializer(),
                                el
                            )
                        }
                    }
                )
                "OK" -> OkMessage(
                    array[1].jsonPrimitive.content,
                    if (array.size > 3) array[3].jsonPrimitive.content else "",
                    array[2].jsonPrimitive.content.toBoolean()
                )
                "EOSE" -> StepOne(
                    array[1].jsonPrimitive.content
                )
                "CLOSED" -> Closed(
                    array[1].jsonPrimitive.content,
                    if (array.size > 2) array[2].jsonPrimitive.content else ""
                )
                "NOTICE" -> Notice(
                    array[1].jsonPrimitive.content
                )
                "AUTH" -> Auth(
                    array[1].jsonPrimitive.content
                )
                else -> null
            }
        } catch (ex: Exception) {
            // Malformed JSON, a non-array frame, a missing index or a wrong element type all throw
            // here and the frame is silently ignored.
            null
        }

        if (parsed != null) {
            if (parsed is Auth) {
                // only forward a challenge when it differs from the last one
                val challenge = parsed.challenge
                if (relay.pendingUrl != challenge) {
                    relay.pendingUrl = challenge
                    relay.statusBuffer.r(challenge)
                }
            } else {
                // Every message other than AUTH is handed to sendBuffer.
                relay.sendBuffer.r(parsed)
            }
        }
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?)
    {
        // isCurrent is captured before the next block may null relay.socket, so this callback
        // still knows it owned the connection; a stale socket's failure only logs.
        val isCurrent =
            synchronized(relay.stateLock) {
                relay.socket == webSocket
            }
        Log.e("RLC", "[Relay] ws#${socketId} onFailure ${relay.config.relayUrl}: ${t.javaClass.simpleName}: ${t.message} | httpCode=${response?.code} | isCurrent=$isCurrent isConnected=${relay.connected}")
        synchronized(relay.stateLock) {
            if (relay.socket == webSocket)
            {
                relay.connected = false
                relay.socket = null
            }
        }
        if (isCurrent)
        {
            relay.pingBuffer.r(false)
            // autoReconnect gates only the two failure notices; the current socket's failure
            // always schedules a reconnect.
            if (relay.autoReconnect)
            {
                relay.eventBuffer.r(
                    RelayFailure2(
                        relay.config.relayUrl,
                        ConnectionStatus.CONN_FAILURE,
                        t.message ?: t.javaClass.simpleName
                    )
                )
                relay.readBuffer.r(
                    RelayFailure(
                        relay.config.relayUrl,
                        response?.code,
                        t.message ?: t.javaClass.simpleName
                    )
                )
            }
            RelayConnection.scheduleReconnect(relay)
        }
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String)
    {
        val isCurrent =
            synchronized(relay.stateLock) {
                relay.socket == webSocket
            }
        Log.d("RLC", "[Relay] ws#${socketId} onClosed ${relay.config.relayUrl} code=$code reason=$reason | isCurrent=$isCurrent isConnected=${relay.connected}")
        synchronized(relay.stateLock) {
            if (relay.socket == webSocket)
            {
                relay.connected = false
                relay.socket = null
            }
        }
        if (isCurrent)
        {
            relay.pingBuffer.r(false)
            // 1000 is the WebSocket normal-closure code, so a deliberate close neither reports nor
            // reconnects; any other code, e.g. 1006, schedules a reconnect and, with
            // autoReconnect, a CONN_CLOSED notice.
            if (code != 1000)
            {
                if (relay.autoReconnect)
                {
                    relay.eventBuffer.r(
                        RelayFailure2(
                            relay.config.relayUrl,
                            ConnectionStatus.CONN_CLOSED,
                            "Code $code: $reason"
                        )
                    )
                }
                RelayConnection.scheduleReconnect(relay)
            }
        }
    }
}
