package app.model

/** Which entries of app.wallet.ui.SelectionScreens are selected, by id. */
class SelectionState(val selectedIds: Set<String> = emptySet()) {
    fun isSelected(entry: Entry): Boolean = entry.id in selectedIds
}
