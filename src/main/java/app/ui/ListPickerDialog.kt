package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.repo.SerializableFollowSet

/**
 * Picks one of the account's follow sets: [onSelect] gets the set's d tag, then [onClose] closes
 * the dialog; [onDismiss] closes it without a choice. [entriesById] names the sets by d tag.
 */
@Composable
fun ListPickerDialog(
    entries: List<SerializableFollowSet>,
    onSelect: (Any?) -> Any?,
    onDismiss: () -> Any?,
    entriesById: Map<String, SerializableFollowSet>,
    onClose: (Any?) -> Any?,
) {
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
        title = { Text("Lists") },
        text = {
            Column {
                if (entries.isEmpty()) Text("No lists")
                for (entry in entries) {
                    val name = entriesById[entry.dTag]?.name ?: entry.name
                    TextButton(onClick = { onSelect(entry.dTag); onClose(false) }) { Text("$name (${entry.members.size})") }
                }
            }
        },
    )
}
