/*
 * Audio item that refers to an event id, with relay hints kept alongside it.
 */
package app.ui2

data class NostrNoteSegment(
    val eventId: String,
    val relayHints: List<String>
) : AudioItem
