package app.viewmodel

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import app.components.EntryRows
import app.data.DisplaySettings
import app.protocol.ListedItem

/**
 * A list screen's results as lazy rows (kind 6): one EntryRows row per entry of [results],
 * checked when [listState] holds its id; the checkbox and the tap go to [model].
 */
class ListContentLambda(
    private val results: List<*>?,
    private val model: ListScreenModel?,
    private val settings: DisplaySettings?,
    private val listState: State<*>?,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        val lazy = scope as LazyListScope
        val entries = (results ?: emptyList<Any?>()).filterIsInstance<ListEntry>()
        val onToggle: ((ListEntry) -> Unit)? = model?.let { m -> { entry: ListEntry -> m.toggle(entry) } }
        val onOpen: ((ListEntry) -> Unit)? = model?.let { m -> { entry: ListEntry -> m.open(entry) } }
        lazy.items(entries.size) { index ->
            val entry = entries[index]
            val listed = (listState?.value as List<ListedItem>?).orEmpty()
            val isListed = entry.id != null && listed.any { it.id == entry.id }
            EntryRows.row(entry, isListed, onToggle, onOpen, null, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
