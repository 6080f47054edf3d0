package app.common

import app.relay.RelayConfig

/**
 * The general relays as NIP-65 relay list tags (kind 10002): one "r" tag per relay, marked "read"
 * or "write" when the relay is used one way only.
 */
fun toTagList(relays: List<RelayConfig>): List<List<String>> = relays.map { relay ->
    when {
        relay.read && relay.write -> listOf("r", relay.url)
        relay.read -> listOf("r", relay.url, "read")
        else -> listOf("r", relay.url, "write")
    }
}
