package app.actions

/** The note an action sheet is open for: its id and its author (null when unknown). */
class ActionTarget(val itemId: String, val ownerId: String?)
