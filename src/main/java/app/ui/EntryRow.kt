package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import app.model.Entry
import app.model.Repository
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** One entry: its label (or the name [repository] knows for its id) and detail; a tap runs [onClick]. */
fun EntryRow(entry: Entry, repository: Repository, onClick: () -> Unit, composer: Composer, changed: Int) {
    callComposable(composer) {
        ListItem(
            headlineContent = { Text(entry.label.ifEmpty { repository.displayName(entry.id) }) },
            supportingContent = if (entry.detail.isNotEmpty()) ({ Text(entry.detail) }) else null,
            modifier = Modifier.clickable(onClick = onClick),
        )
    }
}
