package app.nostr2

/** An item whose time on screen is being counted: [key] names whose it is, [id] where the seconds go. */
data class TrackedItem(val key: String, val id: String)
