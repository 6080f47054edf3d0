/*
 * Serializable state of one note's publication: the event, the inbox pubkeys, a status per relay,
 * an attempt count and two flags. Both counts are recomputed from the relay map on each read.
 * markUnconfirmed returns a copy with inFlight false, in which only PENDING relays become
 * UNCONFIRMED with an empty message.
 */
package app.repo

import app.nostr2.NostrEvent
import kotlinx.serialization.Serializable

@Serializable
 data class NotePublication(
    val event: NostrEvent,
    val inboxPubkeys: List<String>,
    val relays: Map<String, RelayPublication>,
    val attempt: Int = 1,
    val inFlight: Boolean = true,
    val storageError: Boolean = false,
) {
    val countAccepted: Int
        get() = relays.values.count { RelayPublicationStatus.ACCEPTED == it.status }

    val countRejected: Int
        get() = relays.values.count { RelayPublicationStatus.REJECTED == it.status }

    fun markUnconfirmed(): NotePublication {
        return NotePublication(
            event, inboxPubkeys,
            relays = relays.mapValues { (_, rel) ->
                if (RelayPublicationStatus.PENDING == rel.status)
                    RelayPublication(RelayPublicationStatus.UNCONFIRMED, "")
                else rel
            },
            attempt, false, storageError,
        )
    }
}
