package app.widgets

/** The action labels an item's sheet (app.wallet.ui.ItemSheets.ItemSheet) offers. */
class ItemActions(val labels: List<String>)
