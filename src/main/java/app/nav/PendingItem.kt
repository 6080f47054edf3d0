package app.nav

/** A notification's note that waits for the user's choice in the second action sheet. */
class PendingItem(val itemId: String)
