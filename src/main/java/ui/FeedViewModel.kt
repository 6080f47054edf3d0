package ui

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A feed screen's view model as CoroutineTask kind 9 reloads it: [entryStore] keeps the entries
 * the screen shows and loads them from storage.
 */
class FeedViewModel(@JvmField val entryStore: EntryStore) : ViewModel() {
    class EntryStore(private val load: () -> List<Any?>) {
        val entries = MutableStateFlow<List<Any?>>(emptyList())

        fun loadEntries(): List<Any?> = load()
    }
}
