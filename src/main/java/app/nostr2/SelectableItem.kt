package app.nostr2

/** An entry of a pick list; choosing it hands its [id] to the list's callback (ActionTask kind 25). */
class SelectableItem(val id: String)
