package app.nostr

import app.nostr2.GroupMetadata
import app.nostr2.NostrEvent

/**
 * NIP-29 relay group events: a group's metadata (kind 39000, its "d" tag the group id) and its
 * member list (kind 39002, one "p" tag per member).
 */
object GroupParser {
    /** The group's metadata, or null when the event names no group ("d" tag). */
    fun parseMetadata(event: NostrEvent): GroupMetadata? {
        val groupId = tag(event, "d") ?: return null
        fun flag(name: String) = event.tags.any { it.isNotEmpty() && it[0] == name }
        return GroupMetadata(groupId, tag(event, "name"), tag(event, "picture"), tag(event, "about"), flag("private"), flag("restricted"), flag("hidden"), flag("closed"))
    }

    /** The members' pubkeys, in the event's order. */
    fun parseMembers(event: NostrEvent): List<String> =
        event.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }

    private fun tag(event: NostrEvent, name: String): String? =
        event.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
}
