/*
 * Converts relay entries to and from "r" tags of a relay list event, where a missing third element
 * means both read and write.
 */
package app.nostr

import app.nostr2.NostrEvent
import app.relay.RelayEntry

/**
 * Entries with both flags or with neither produce the same plain tag.
 */
fun List<RelayEntry>.toTags(): ArrayList<List<String>> {
    return ArrayList(map { entry ->
        when { entry.read && entry.write -> listOf("r", entry.url)
            entry.read  -> listOf("r", entry.url, "read")
            entry.write -> listOf("r", entry.url, "write")
            else        -> listOf("r", entry.url)
        }
    })
}

fun NostrEvent.fromEvent(): List<RelayEntry> {
    // Only relay list events (kind 10002) carry these tags.
    if (kind != 10002) return emptyList()
    val result = ArrayList<RelayEntry>()
    for (tag in tags) {
        if (tag.size < 2 || tag[0] != "r") continue
        val normalized = tag[1].trim().trimEnd('/')
        if (!RelayEntry.isValidUrl(normalized)) continue
        // Any marker other than read or write leaves both flags false.
        val marker = tag.getOrNull(2)
        result.add(
            RelayEntry(
                url = normalized,
                read = marker == null || marker == "read",
                write = marker == null || marker == "write",
            )
        )
    }
    // Merge duplicates by URL (both read + write may be set in separate tags)
    return result
        .groupBy { it.url }
        .map { (url, entries) ->
            RelayEntry(
                url = url,
                read = entries.any { it.read },
                write = entries.any { it.write },
            )
        }
}
