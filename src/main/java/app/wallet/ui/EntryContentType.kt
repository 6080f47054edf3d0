package app.wallet.ui

/** A lazy list's content type of the row at an index (none: every row is of one type). */
typealias EntryContentType = ListItemGetter
