package app.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.viewmodel.ListEntry
import joins.compose.callComposable
import joins.compose.content0

/** The rows of the list screens. */
object EntryRows {
    /**
     * One entry: its title and second line; a tap hands it to [onOpen], the checkbox (checked
     * when [isListed]) to [onToggle]; [trailing] is drawn after the checkbox where given.
     */
    @Suppress("UNCHECKED_CAST")
    fun row(
        entry: ListEntry,
        isListed: Boolean,
        onToggle: Function1<*, *>?,
        onOpen: Function1<*, *>?,
        trailing: Any?,
        composer: Composer,
        changed: Int,
    ) {
        val toggle = onToggle as ((Any?) -> Any?)?
        val open = onOpen as ((Any?) -> Any?)?
        callComposable(composer) {
            ListItem(
                headlineContent = { Text(entry.title) },
                supportingContent = entry.subtitle?.let { { Text(it) } },
                trailingContent = {
                    Checkbox(checked = isListed, onCheckedChange = { toggle?.invoke(entry) }, enabled = toggle != null)
                    if (trailing != null) content0(trailing)()
                },
                modifier = if (open != null) Modifier.clickable { open(entry) } else Modifier,
            )
        }
    }
}
