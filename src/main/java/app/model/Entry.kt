package app.model

/** One selectable entry of app.wallet.ui.SelectionScreens (ActionHandler's branches 5 and 6). */
class Entry(val id: String, val label: String, val detail: String = "")
