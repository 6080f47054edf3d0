package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

/**
 * Asks whether the relay at [relayUrl] may authenticate the account (its NIP-42 AUTH challenge),
 * shown by the root while the relay pool holds a pending request: [onApprove] signs and answers the
 * challenge, [onDeny] (also closing the dialog) refuses it.
 */
@Composable
fun RelayAuthDialog(relayUrl: String, onApprove: () -> Unit, onDeny: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDeny,
        confirmButton = { TextButton(onClick = onApprove) { Text("Allow") } },
        dismissButton = { TextButton(onClick = onDeny) { Text("Deny") } },
        title = { Text("Relay authentication") },
        text = { Text("$relayUrl asks to authenticate with your account.") },
    )
}
