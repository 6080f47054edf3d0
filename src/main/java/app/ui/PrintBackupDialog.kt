package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.print.PrintHelper

/**
 * BackupKeyScreen's print dialog: it prints the secret key as a QR code ([encodeQrCode]) through the
 * system's print service. [keyProvider] gives the key (nsec); without it there is nothing to print
 * and the dialog says so. [onDismiss] closes it, also after printing started.
 */
@Composable
fun PrintBackupDialog(keyProvider: (() -> String)?, onDismiss: () -> Unit) {
    val context = LocalContext.current
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text("Print backup") },
        text = {
            Text(
                if (keyProvider != null) {
                    "Prints your secret key as a QR code. Keep the paper somewhere safe: anyone who scans it controls your account."
                } else {
                    "No secret key to print."
                }
            )
        },
        confirmButton = {
            if (keyProvider != null) {
                TextButton(onClick = {
                    val printer = PrintHelper(context)
                    printer.scaleMode = PrintHelper.SCALE_MODE_FIT
                    printer.printBitmap("Nostr key backup", encodeQrCode(keyProvider()))
                    onDismiss()
                }) { Text("Print") }
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
    )
}
