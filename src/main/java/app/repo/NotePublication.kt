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

    /** The publication dialogs' names: still publishing, the local save failed, the counts. */
    val pending: Boolean
        get() = inFlight

    val saveFailed: Boolean
        get() = storageError

    fun confirmedCount(): Int = countAccepted

    fun acceptedCount(): Int = countAccepted

    fun rejectedCount(): Int = countRejected

    /** The relays' answers and the attempt, as OutboxRouter hands them to a receipt. */
    val relayUrls: Map<String, RelayPublication>
        get() = relays

    val publishedAt: Int
        get() = attempt

    /** In flight only while some relay has not answered yet (a publication rebuilt from a receipt). */
    fun normalized(): NotePublication =
        if (inFlight && relays.values.none { RelayPublicationStatus.PENDING == it.status }) copy(inFlight = false) else this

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
