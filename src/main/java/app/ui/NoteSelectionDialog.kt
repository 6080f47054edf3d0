package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/**
 * The note routes' zap dialog for the selected note ([eventId]): an amount in sats (presets or
 * typed) and Zap ([onConfirm] with the amount). When the note can't be zapped now
 * ([isSensitive] false: no wallet takes zaps, or the author has no zap endpoint) the dialog
 * offers the wallet instead ([onPreviewClick]). [showOnlyReplies] tells that the author is muted.
 * [compact] narrows the presets. [onDecryptDm] is the route's lookup callback, handed on unused by
 * this plain dialog.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun NoteSelectionDialog(
    compact: Boolean,
    onDismiss: () -> Any?,
    onConfirm: (Any?) -> Any?,
    onPreviewClick: () -> Any?,
    isSensitive: Boolean,
    showOnlyReplies: Boolean = false,
    eventId: String?,
    @Suppress("UNUSED_PARAMETER") onDecryptDm: (Any?) -> Any?,
) {
    val presets = if (compact) listOf(21, 100, 1000) else listOf(21, 100, 500, 1000, 5000)
    var amountText by remember(eventId) { mutableStateOf("21") }
    val amount = amountText.toIntOrNull()?.takeIf { it > 0 }
    AlertDialog(
        onDismissRequest = { onDismiss() },
        title = { Text("Zap") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (showOnlyReplies) {
                    Text("You muted this author.", style = MaterialTheme.typography.bodySmall)
                }
                if (!isSensitive) {
                    Text("Connect a wallet that can zap this author to send zaps.", style = MaterialTheme.typography.bodyMedium)
                }
                FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (preset in presets) {
                        FilterChip(
                            selected = amount == preset,
                            onClick = { amountText = preset.toString() },
                            label = { Text("$preset") },
                        )
                    }
                }
                OutlinedTextField(
                    amountText,
                    { value -> amountText = value.filter { it.isDigit() }.take(9) },
                    Modifier.fillMaxWidth(),
                    label = { Text("Amount (sats)") },
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                )
            }
        },
        confirmButton = {
            if (isSensitive) {
                TextButton(onClick = { amount?.let { onConfirm(it) } }, enabled = amount != null && eventId != null) { Text("Zap") }
            } else {
                TextButton(onClick = { onPreviewClick() }) { Text("Wallet") }
            }
        },
        dismissButton = { TextButton(onClick = { onDismiss() }) { Text("Cancel") } },
    )
}
