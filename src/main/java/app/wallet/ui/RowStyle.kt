package app.wallet.ui

/** How a list's rows look: whether they show a divider under each and their vertical padding in dp. */
data class RowStyle(val divider: Boolean = true, val verticalPaddingDp: Int = 12)
