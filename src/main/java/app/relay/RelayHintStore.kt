/*
 * Finds relays for each author pubkey. track takes the write relays of the author's newest kind
 * 10002 list and the relay URLs that any event's "p" tags give for them. getRelaysFor merges the
 * two, list relays first, with duplicates removed.
 */
package app.relay

import app.nostr2.NostrEvent
import java.util.concurrent.ConcurrentHashMap

/**
 * Where to find each author: the write relays of their newest relay list (kind 10002, NIP-65),
 * then relay hints other events give for them ("p" tags with a relay URL).
 */
class RelayHintStore {
    private val listRelays = ConcurrentHashMap<String, List<String>>()
    private val listTimes = ConcurrentHashMap<String, Long>()
    private val hints = ConcurrentHashMap<String, MutableSet<String>>()

    fun track(event: NostrEvent) {
        if (event.kind == 10002) {
            synchronized(listTimes) {
                val previous = listTimes[event.pubkey]
                // A list with an equal created_at replaces the held one, and an older one is
                // ignored. The check and both writes share the listTimes lock, so two lists for
                // one author can't interleave.
                if (previous == null || event.created_at >= previous) {
                    listTimes[event.pubkey] = event.created_at
                    listRelays[event.pubkey] = event.tags
                        .filter { it.size >= 2 && it[0] == "r" && (it.size < 3 || it[2] == "write") }
                        .map { it[1].trim() }
                        .filter { it.startsWith("wss://") || it.startsWith("ws://") }
                        .distinct()
                }
            }
        }
        for (tag in event.tags) {
            if (tag.size < 3 || tag[0] != "p") continue
            val url = tag[2].trim()
            if (!url.startsWith("wss://") && !url.startsWith("ws://")) continue
            // Hints build up per pubkey across events and this class never drops them.
            hints.getOrPut(tag[1]) { ConcurrentHashMap.newKeySet() }.add(url)
        }
    }

    fun getRelaysFor(pubkey: String): List<String> {
        val fromList = listRelays[pubkey] ?: emptyList()
        val fromHints = hints[pubkey]?.toList() ?: emptyList()
        return (fromList + fromHints).distinct()
    }
}
