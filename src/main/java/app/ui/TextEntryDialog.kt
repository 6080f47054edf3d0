/*
 * Shows an alert dialog holding one single-line field whose text lives in remembered state. OK
 * passes the text to onConfirm, and Cancel or a dismiss request calls onDismiss.
 */
package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A dialog with a text field starting at [initialText]; OK hands the text to [onConfirm]. */
@Suppress("UNCHECKED_CAST")
fun TextEntryDialog(initialText: String, onConfirm: Function1<*, *>, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val confirm = onConfirm as (Any?) -> Any?
    callComposable(composer) {
        // The text is seeded from initialText only on first composition, so a later initialText
        // does not reset what was typed.
        var text by remember { mutableStateOf(initialText) }
        // OK does not call onDismiss, so the dialog stays until the caller stops composing it.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = { confirm(text) }) { Text("OK") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
            text = { OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true) },
        )
    }
}
