package model

/** A reference to one event by its [id] (a search over events stops at the event with that id). */
data class EventRef(val id: String)
