package app.model

/** The note of a thread that the list is asked to scroll to ([eventId]). */
data class FocusTarget(val eventId: String)
