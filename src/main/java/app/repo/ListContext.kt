package app.repo

/** The list a screen shows rows of: its title and the account it belongs to. */
data class ListContext(val title: String, val ownerPubkey: String?)
