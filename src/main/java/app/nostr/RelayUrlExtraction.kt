package app.nostr

import app.nostr2.NostrEvent

/**
 * The relay URLs an event lists: its "relay" tags (a DM relay list, kind 10050) and its "r" tags
 * (a relay list, kind 10002), ws:// and wss:// only, trimmed, without duplicates, in tag order.
 */
fun extractRelayUrlsFromEvent(event: NostrEvent): List<String> =
    event.tags
        .filter { it.size >= 2 && (it[0] == "relay" || it[0] == "r") }
        .map { it[1].trim() }
        .filter { it.startsWith("wss://") || it.startsWith("ws://") }
        .distinct()
