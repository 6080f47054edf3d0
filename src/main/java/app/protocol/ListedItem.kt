package app.protocol

/** An entry that is on the user's list (its id), against which the list screen marks its rows. */
data class ListedItem(val id: String)
