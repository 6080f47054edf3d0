package app.ui

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.currentComposer
import app.model.Repository
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/**
 * [entries] as a lazy list; each is drawn by [itemContent], a composable lambda taking the entry
 * (its names come from [repository] inside the row).
 */
@Suppress("UNCHECKED_CAST")
fun EntryList(entries: List<*>, repository: Repository, itemContent: Function3<*, *, *, *>, composer: Composer, changed: Int) {
    val content = itemContent as (Any?, Composer, Int) -> Any?
    callComposable(composer) {
        LazyColumn {
            items(entries.size) { index -> content(entries[index], currentComposer, 0) }
        }
    }
}
