package app.viewmodel

import androidx.lifecycle.ViewModel
import app.protocol.ListedItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A list screen's state: the entries on the user's list ([listed]) and the entry opened last.
 * A row's checkbox puts its entry on the list or takes it off.
 */
class ListScreenModel : ViewModel() {
    val listed = MutableStateFlow<List<ListedItem>>(emptyList())
    val opened = MutableStateFlow<ListEntry?>(null)

    fun toggle(entry: ListEntry) {
        val id = entry.id ?: return
        val current = listed.value
        listed.value = if (current.any { it.id == id }) current.filter { it.id != id } else current + ListedItem(id)
    }

    fun open(entry: ListEntry) {
        opened.value = entry
    }
}
