package app.wallet.ui

/** The item an action sheet (ItemSheets.ItemSheet) is opened for. */
class SheetItem(val id: String, val title: String, val subtitle: String? = null)
