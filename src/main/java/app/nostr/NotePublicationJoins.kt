package app.nostr

import app.repo.NotePublication
import app.repo.RelayPublication

/*
 * NotePublication's members under the names the publication store of OutboxRouter reads.
 */

/** The number of relays that accepted the event. */
fun NotePublication.acceptedCount(): Int = countAccepted

/** Each target relay's state, as a receipt keeps it. */
val NotePublication.relayUrls: Map<String, RelayPublication> get() = relays

/** The attempt that published the event, as a receipt keeps it. */
val NotePublication.publishedAt: Int get() = attempt
