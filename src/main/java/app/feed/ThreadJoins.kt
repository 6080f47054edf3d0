package app.feed

import app.nostr.getReplyId
import app.nostr2.NostrEvent
import app.repo.DeletedEventsRepository
import app.repo.EventRepository2

/*
 * Members the thread view model calls under other names than their classes give them.
 */

/** The id of the event this one replies to (its reply or root "e" tag), or null for a top post. */
fun NostrEvent.findReplyId(): String? = getReplyId(this)

/** The events their authors deleted: a thread leaves them out. */
val EventRepository2.zapReceiptStore: DeletedEventsRepository? get() = deletedEvents

operator fun DeletedEventsRepository.contains(eventId: String): Boolean = isDeleted(eventId)

/**
 * Each author's follows: the "p" tags of the newest follow list (kind 3) the repository holds for
 * that author.
 */
fun EventRepository2.getAllFollowLists(): Map<String, List<String>> {
    val newest = HashMap<String, NostrEvent>()
    for (event in eventsById.values) {
        if (event.kind != 3) continue
        val known = newest[event.pubkey]
        if (known == null || event.created_at > known.created_at) newest[event.pubkey] = event
    }
    return newest.mapValues { (_, event) ->
        event.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.distinct()
    }
}

/** [pubkey]'s read relays, where replies and reactions to its events are looked for. */
fun app.repo.RelayListStore.relaysFor(pubkey: String): List<String>? = getReadRelays(pubkey)
