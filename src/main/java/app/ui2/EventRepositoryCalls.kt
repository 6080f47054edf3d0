package app.ui2

import app.nostr2.NostrEvent
import app.repo.EventFetcher
import app.repo.EventRepository2

/*
 * Members of the repository that the ui2 files call under other names than its class gives them.
 */

/** The repository's fetcher of missing profiles and events (null until one is set). */
val EventRepository2.relayHintQueue: EventFetcher?
    get() = eventFetcher

/** Queues the loading of a pubkey's profile, its relay hints first. */
fun EventFetcher.queuePubkey(pubkey: String, relayHints: List<String>) = requestProfile(pubkey, relayHints)

/** Requests a pubkey's profile from the given relays first. */
fun EventRepository2.requestRelays(pubkey: String, relayHints: List<String>) = requestProfile(pubkey, relayHints)

/** The newest known version of an addressable event (kind, author, d tag), null when none. */
fun EventRepository2.findAddressedEvent(kind: Int, author: String, dTag: String): NostrEvent? =
    findAddressable(kind, author, dTag)

/** Requests an addressable event (kind, author, d tag) from relays, its hints first. */
fun EventRepository2.requestAddress(kind: Int, author: String, dTag: String, relayHints: List<String>) =
    requestAddressable(kind, author, dTag, relayHints)
