package viewdata

/**
 * An entry of a list whose entries are keyed by a namespace and a key (joined "namespace|key" in
 * the selected and shown sets of app.wallet.ui.ListItemContent kind 0).
 */
data class ListEntry(val namespace: String, val key: String)
