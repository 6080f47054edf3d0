package app.wallet.ui

/** How a list shows: its rows' style and the text shown while it has no rows. */
data class ListStyle(val rows: RowStyle = RowStyle(), val emptyText: String = "")
