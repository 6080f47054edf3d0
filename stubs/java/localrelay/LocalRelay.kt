/*
 * What this is: a small Nostr relay (NIP-01) for runs and tests on this machine, standing in for the
 * public relays the app talks to. It listens on 127.0.0.1 only, speaks WebSocket (RFC 6455) over a
 * plain socket, checks each event's id and Schnorr signature, keeps events in memory (replaceable
 * and addressable kinds replace older ones, ephemeral kinds are only passed on), answers REQ with
 * stored events and EOSE, passes new events to open subscriptions, and answers EVENT with OK. It
 * sends each client an AUTH challenge (NIP-42) and answers a signed kind 22242 reply with OK; it asks
 * for nothing to be authenticated.
 * Start it with `java -cp <class path> localrelay.LocalRelayKt [port]` (default port 7447).
 */
package localrelay

import fr.acinq.secp256k1.Secp256k1
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class LocalRelay(private val requestedPort: Int = 0) {
    private var server: ServerSocket? = null
    private val clients = CopyOnWriteArrayList<Client>()
    private val stored = ArrayList<JsonObject>()
    private val storeLock = Any()

    val port: Int get() = server?.localPort ?: requestedPort
    val url: String get() = "ws://127.0.0.1:$port"

    /** Opens the listening socket and accepts clients on a daemon thread; returns the port. */
    fun start(): Int {
        val ss = ServerSocket(requestedPort, 50, InetAddress.getByName("127.0.0.1"))
        server = ss
        Thread({
            while (!ss.isClosed) {
                val socket = try { ss.accept() } catch (e: IOException) { break }
                val client = Client(socket)
                clients.add(client)
                Thread({ client.run() }, "local-relay-client").apply { isDaemon = true }.start()
            }
        }, "local-relay-accept").apply { isDaemon = true }.start()
        return ss.localPort
    }

    fun stop() {
        server?.close()
        clients.forEach { it.close() }
        clients.clear()
    }

    fun storedCount(): Int = synchronized(storeLock) { stored.size }

    /** The stored events of [kind], as JSON objects. */
    fun storedOfKind(kind: Int): List<JsonObject> = synchronized(storeLock) { stored.filter { it["kind"]!!.jsonPrimitive.int == kind } }

    private inner class Client(private val socket: Socket) {
        private val input: InputStream = BufferedInputStream(socket.getInputStream())
        private val output: OutputStream = socket.getOutputStream()
        private val subscriptions = ConcurrentHashMap<String, List<JsonObject>>()
        private val writeLock = Any()
        private val challenge = java.util.UUID.randomUUID().toString()
        @Volatile var authedPubkey: String? = null

        fun run() {
            try {
                if (!handshake()) return
                send(JsonPrimitive("AUTH"), JsonPrimitive(challenge))
                val message = ByteArrayOutputStream()
                while (true) {
                    val b0 = input.read()
                    if (b0 < 0) break
                    val b1 = input.read()
                    if (b1 < 0) break
                    val fin = b0 and 0x80 != 0
                    val opcode = b0 and 0x0f
                    var len = (b1 and 0x7f).toLong()
                    if (len == 126L) len = ((input.read() shl 8) or input.read()).toLong()
                    else if (len == 127L) { len = 0; repeat(8) { len = (len shl 8) or input.read().toLong() } }
                    // Unmasked client frames are accepted and read as they are, whereas RFC 6455
                    // has a server close the connection when a client frame comes without a mask.
                    val mask = if (b1 and 0x80 != 0) readFully(4) else null
                    val payload = readFully(len.toInt())
                    if (mask != null) for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                    when (opcode) {
                        // A continuation frame (opcode 0x0) is appended even when no fragmented
                        // text frame came before it, where RFC 6455 treats that as a protocol
                        // error that fails the connection.
                        0x0, 0x1 -> {
                            message.write(payload)
                            if (fin) {
                                val text = message.toString("UTF-8")
                                message.reset()
                                handle(text)
                            }
                        }
                        0x8 -> { writeFrame(0x8, payload.copyOf(minOf(2, payload.size))); break }
                        0x9 -> writeFrame(0xA, payload)
                        else -> {}
                    }
                }
            } catch (e: IOException) {
                // the client went away
            } finally {
                close()
            }
        }

        fun close() {
            clients.remove(this)
            try { socket.close() } catch (e: IOException) {}
        }

        private fun readFully(n: Int): ByteArray {
            val out = ByteArray(n)
            var off = 0
            while (off < n) {
                val r = input.read(out, off, n - off)
                if (r < 0) throw IOException("eof")
                off += r
            }
            return out
        }

        private fun readLine(): String {
            val sb = StringBuilder()
            while (true) {
                val c = input.read()
                if (c < 0) throw IOException("eof")
                if (c == '\n'.code) break
                if (c != '\r'.code) sb.append(c.toChar())
            }
            return sb.toString()
        }

        private fun handshake(): Boolean {
            val requestLine = readLine()
            var key: String? = null
            while (true) {
                val line = readLine()
                if (line.isEmpty()) break
                val colon = line.indexOf(':')
                if (colon > 0 && line.substring(0, colon).trim().equals("Sec-WebSocket-Key", true)) key = line.substring(colon + 1).trim()
            }
            // Only the GET method and the presence of Sec-WebSocket-Key are checked; the Upgrade,
            // Connection and Sec-WebSocket-Version: 13 headers that RFC 6455 has a server require
            // are not looked at.
            if (key == null || !requestLine.startsWith("GET")) {
                output.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".toByteArray())
                return false
            }
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").toByteArray())
            )
            output.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray())
            output.flush()
            return true
        }

        private fun writeFrame(opcode: Int, payload: ByteArray) {
            synchronized(writeLock) {
                output.write(0x80 or opcode)
                when {
                    payload.size < 126 -> output.write(payload.size)
                    payload.size < 65536 -> { output.write(126); output.write(payload.size ushr 8); output.write(payload.size and 0xff) }
                    else -> { output.write(127); for (i in 7 downTo 0) output.write(((payload.size.toLong() ushr (8 * i)) and 0xff).toInt()) }
                }
                output.write(payload)
                output.flush()
            }
        }

        fun sendText(text: String) {
            try { writeFrame(0x1, text.toByteArray(Charsets.UTF_8)) } catch (e: IOException) { close() }
        }

        private fun send(vararg items: JsonElement) = sendText(JsonArray(items.toList()).toString())

        private fun handle(text: String) {
            val array = try { Json.parseToJsonElement(text).jsonArray } catch (e: Exception) {
                send(JsonPrimitive("NOTICE"), JsonPrimitive("invalid: not a JSON array")); return
            }
            when (array.getOrNull(0)?.jsonPrimitive?.contentOrNull) {
                "EVENT" -> onEvent(array.getOrNull(1) as? JsonObject)
                "REQ" -> {
                    val subId = array.getOrNull(1)?.jsonPrimitive?.contentOrNull ?: return
                    val filters = array.drop(2).mapNotNull { it as? JsonObject }
                    subscriptions[subId] = filters
                    for (event in query(filters)) send(JsonPrimitive("EVENT"), JsonPrimitive(subId), event)
                    send(JsonPrimitive("EOSE"), JsonPrimitive(subId))
                }
                "AUTH" -> onAuth(array.getOrNull(1) as? JsonObject)
                "CLOSE" -> array.getOrNull(1)?.jsonPrimitive?.contentOrNull?.let { subscriptions.remove(it) }
                else -> send(JsonPrimitive("NOTICE"), JsonPrimitive("unknown message type"))
            }
        }

        private fun onEvent(event: JsonObject?) {
            if (event == null) { send(JsonPrimitive("NOTICE"), JsonPrimitive("invalid: no event")); return }
            val id = event["id"]?.jsonPrimitive?.contentOrNull ?: ""
            val problem = check(event)
            if (problem != null) {
                send(JsonPrimitive("OK"), JsonPrimitive(id), JsonPrimitive(false), JsonPrimitive("invalid: $problem")); return
            }
            val duplicate = !store(event)
            send(JsonPrimitive("OK"), JsonPrimitive(id), JsonPrimitive(true), JsonPrimitive(if (duplicate) "duplicate: already have this event" else ""))
            // An EVENT of kind 22242 falls in the ephemeral range, so store keeps nothing, yet it
            // is still passed to every matching subscription, whereas NIP-42 has relays never
            // broadcast AUTH events.
            if (!duplicate) clients.forEach { it.deliver(event) }
        }

        private fun onAuth(event: JsonObject?) {
            val id = event?.get("id")?.jsonPrimitive?.contentOrNull ?: ""
            val problem = if (event == null) "no event" else check(event)
            val tags = event?.get("tags")?.jsonArray?.map { t -> t.jsonArray.map { it.jsonPrimitive.content } } ?: emptyList()
            val reason = when {
                problem != null -> "invalid: $problem"
                event!!["kind"]?.jsonPrimitive?.int != 22242 -> "invalid: not an AUTH event"
                tags.none { it.size >= 2 && it[0] == "challenge" && it[1] == challenge } -> "invalid: wrong challenge"
                // Only that some relay tag exists is checked, not that it names this relay's URL,
                // and created_at is not compared with the current time as NIP-42 asks.
                tags.none { it.size >= 2 && it[0] == "relay" } -> "invalid: no relay tag"
                else -> null
            }
            if (reason == null) authedPubkey = event!!["pubkey"]!!.jsonPrimitive.content
            send(JsonPrimitive("OK"), JsonPrimitive(id), JsonPrimitive(reason == null), JsonPrimitive(reason ?: ""))
        }

        fun deliver(event: JsonObject) {
            for ((subId, filters) in subscriptions) {
                if (filters.any { matches(it, event) }) send(JsonPrimitive("EVENT"), JsonPrimitive(subId), event)
            }
        }
    }

    /** Null when the id is the hash of the event's serialisation and the signature verifies. */
    private fun check(event: JsonObject): String? = try {
        val pubkey = event["pubkey"]!!.jsonPrimitive.content
        val serial = JsonArray(listOf(JsonPrimitive(0), JsonPrimitive(pubkey), event["created_at"]!!.jsonPrimitive,
            event["kind"]!!.jsonPrimitive, event["tags"]!!.jsonArray, event["content"]!!.jsonPrimitive)).toString()
        val hash = MessageDigest.getInstance("SHA-256").digest(serial.toByteArray(Charsets.UTF_8))
        val id = event["id"]!!.jsonPrimitive.content
        when {
            hex(hash) != id -> "event id does not match"
            !Secp256k1.get().verifySchnorr(unhex(event["sig"]!!.jsonPrimitive.content), hash, unhex(pubkey)) -> "bad signature"
            else -> null
        }
    } catch (e: Exception) {
        "malformed event"
    }

    /** Stores the event; false when it was already there or a newer replaceable one is. */
    private fun store(event: JsonObject): Boolean {
        val kind = event["kind"]!!.jsonPrimitive.int
        if (kind in 20000..29999) return true
        synchronized(storeLock) {
            val id = event["id"]!!.jsonPrimitive.content
            if (stored.any { it["id"]!!.jsonPrimitive.content == id }) return false
            val replaceable = kind == 0 || kind == 3 || kind in 10000..19999
            val addressable = kind in 30000..39999
            if (replaceable || addressable) {
                val pubkey = event["pubkey"]!!.jsonPrimitive.content
                val d = if (addressable) dTag(event) else null
                val same = stored.filter {
                    it["kind"]!!.jsonPrimitive.int == kind && it["pubkey"]!!.jsonPrimitive.content == pubkey &&
                        (!addressable || dTag(it) == d)
                }
                // With equal created_at the incoming event replaces the stored one (e.g. both at
                // 1000: the new one wins), whereas NIP-01 keeps the one with the lowest id.
                if (same.any { it["created_at"]!!.jsonPrimitive.long > event["created_at"]!!.jsonPrimitive.long }) return false
                stored.removeAll(same.toSet())
            }
            stored.add(event)
            return true
        }
    }

    private fun dTag(event: JsonObject): String =
        event["tags"]!!.jsonArray.firstOrNull { it.jsonArray.size >= 2 && it.jsonArray[0].jsonPrimitive.content == "d" }
            ?.jsonArray?.get(1)?.jsonPrimitive?.content ?: ""

    private fun query(filters: List<JsonObject>): List<JsonObject> {
        val all = synchronized(storeLock) { stored.toList() }.sortedByDescending { it["created_at"]!!.jsonPrimitive.long }
        val out = LinkedHashMap<String, JsonObject>()
        for (filter in filters) {
            val limit = filter["limit"]?.jsonPrimitive?.int ?: Int.MAX_VALUE
            all.asSequence().filter { matches(filter, it) }.take(limit).forEach { out[it["id"]!!.jsonPrimitive.content] = it }
        }
        return out.values.toList()
    }

    private fun matches(filter: JsonObject, event: JsonObject): Boolean {
        fun strings(key: String) = filter[key]?.jsonArray?.map { it.jsonPrimitive.content }
        strings("ids")?.let { ids -> if (ids.none { event["id"]!!.jsonPrimitive.content.startsWith(it) }) return false }
        strings("authors")?.let { a -> if (a.none { event["pubkey"]!!.jsonPrimitive.content.startsWith(it) }) return false }
        filter["kinds"]?.jsonArray?.let { k -> if (k.none { it.jsonPrimitive.int == event["kind"]!!.jsonPrimitive.int }) return false }
        val createdAt = event["created_at"]!!.jsonPrimitive.long
        filter["since"]?.jsonPrimitive?.long?.let { if (createdAt < it) return false }
        filter["until"]?.jsonPrimitive?.long?.let { if (createdAt > it) return false }
        for ((key, value) in filter) {
            if (!key.startsWith("#") || key.length != 2) continue
            val wanted = value.jsonArray.map { it.jsonPrimitive.content }.toSet()
            val has = event["tags"]!!.jsonArray.any { tag ->
                val t = tag.jsonArray
                t.size >= 2 && t[0].jsonPrimitive.content == key.substring(1) && t[1].jsonPrimitive.content in wanted
            }
            if (!has) return false
        }
        return true
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun unhex(s: String) = ByteArray(s.length / 2) { s.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
}

fun main(args: Array<String>) {
    val relay = LocalRelay(args.firstOrNull()?.toIntOrNull() ?: 7447)
    val port = relay.start()
    println("local relay listening on ws://127.0.0.1:$port")
    Thread.currentThread().join()
}
