package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import joins.compose.callComposable

/**
 * A dialog with a title, a text field that starts with [initial], and confirm and cancel buttons
 * (app.nav.ActionHandler's branch 2). Confirm hands the text to [onConfirm].
 */
object InputDialogs {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun InputDialog(
        title: String,
        initial: String,
        onConfirm: Function1<*, *>,
        onDismiss: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = callComposable(composer) {
        val confirm = onConfirm as (String) -> Unit
        var text by remember(initial) { mutableStateOf(initial) }
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { OutlinedTextField(value = text, onValueChange = { text = it }, singleLine = true) },
            confirmButton = { TextButton(onClick = { confirm(text) }) { Text("OK") } },
            dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        )
    }
}
