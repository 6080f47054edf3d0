package app.repo

import kotlinx.serialization.Serializable

/**
 * What is kept of a publication while relays still answer, so its status survives a restart:
 * the event id, each target relay's state and the attempt number.
 */
@Serializable
data class NotePublicationReceipt(
    val eventId: String,
    val relays: Map<String, RelayPublication>,
    val attempt: Int = 1
) {
    /** The number of relays the event went to. */
    val targetCount: Int get() = relays.size
}
