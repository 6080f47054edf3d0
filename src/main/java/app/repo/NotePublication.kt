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

    /** OutboxRouter's names: relays that accepted, and the relays' answers and the attempt it keeps in a receipt. */
    fun acceptedCount(): Int = countAccepted

    val relayUrls: Map<String, RelayPublication>
        get() = relays

    val publishedAt: Int
        get() = attempt

    /**
     * Only PENDING relays become UNCONFIRMED with an empty message; other statuses are kept, and
     * inFlight is set false.
     */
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
