package app.feed

import app.nostr2.RelayFilter
import app.relay.RelayPool
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive

/*
 * Pool calls of the profile view model's followers fetch that RelayPool has no member for.
 */

/** Sends a frame given as its parts (strings and filters) to [url]; true when it went out now. */
fun RelayPool.send(url: String, frame: List<Any>): Boolean =
    send(url, JsonArray(frame.map { if (it is RelayFilter) it.toJson() else JsonPrimitive(it.toString()) }).toString())
