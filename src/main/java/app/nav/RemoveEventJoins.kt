package app.nav

import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.repo.DeletedEventsRepository
import app.repo.NostrUtils

/*
 * RemoveEventAction's (the drafts route's deletes) names.
 */

/** A draft's d tag (null when it has none). */
val NostrEvent.dTag: String? get() = tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1)

/** The signer's pubkey (hex). */
fun Signer.getPubkey(): String = publicKey()

/** An addressable event's coordinate, "kind:pubkey:d tag". */
fun NostrUtils.coordinate(kind: Int, pubkey: String, dTag: String): String = addressKey(kind, pubkey, dTag)

/** Records the address as deleted, so the deleted draft is not shown again when a relay sends it. */
fun DeletedEventsRepository.remove(address: String) = markAddressDeleted(address)
