package app.util

import app.nostr2.NostrEvent

/** The targets of a deletion request (kind 5, NIP-09): event ids ("e") and addresses ("a"). */
object DeletionTags {
    @JvmStatic
    fun eventIds(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "e" }.map { it[1] }.distinct()

    @JvmStatic
    fun addresses(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "a" }.map { it[1] }.distinct()
}
