package app.nostr

import app.nostr2.NostrEvent
import app.relay.RelayEntry

/** The DM relays of a kind 10050 list ("relay" tags), without duplicates. */
fun NostrEvent.dmRelays(): List<String> = EventTags2.extractRelays(this).distinct()

/**
 * The relays of a kind 10002 list (NIP-65 "r" tags): no marker means read and write, "read" or
 * "write" only that. A URL given twice gets both markers' uses; invalid URLs are skipped.
 */
fun NostrEvent.toRelayEntries(): List<RelayEntry> {
    val byUrl = LinkedHashMap<String, RelayEntry>()
    for (tag in tags) {
        if (tag.size < 2 || tag[0] != "r") continue
        val url = tag[1].trim().trimEnd('/')
        if (!RelayEntry.isValidUrl(url)) continue
        val marker = tag.getOrNull(2)
        val read = marker == null || marker.isBlank() || marker == "read"
        val write = marker == null || marker.isBlank() || marker == "write"
        val existing = byUrl[url]
        byUrl[url] = if (existing == null) RelayEntry(url, read, write)
        else existing.copy(read = existing.read || read, write = existing.write || write)
    }
    return byUrl.values.toList()
}
