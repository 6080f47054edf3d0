/*
 * Holds two Compose pieces: a label–value row whose look changes when it is selected, and a
 * bottom-sheet dialog for getting and confirming an on-chain withdrawal quote. The dialog keeps
 * all its state in remembered holders and passes them to QuoteSheetContent. A QR scanner sheet can
 * fill the text field. A confirm dialog opens once a quote exists and confirmWithdraw is set.
 * Confirming hands that quote to onConfirm in a coroutine, then stores the returned string or the
 * error message, and clears the loading flag either way.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.repo.Request2
import app.repo.WithdrawOnchainQuote
import kotlinx.coroutines.launch
import e3.*

@Composable
fun showTitledText(
    title: String,
    text: String,
    selected: Boolean = false
) {
    // SpaceBetween puts the title at the start and the value at the end of the full-width row.
    // Both Texts pick between the same two weights from e3.k according to selected.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the title changes color, using onSurface when selected and onSurfaceVariant
        // otherwise. The value text keeps the inherited content color.
        Text(
            text = title,
            color = if (selected) MaterialTheme.colorScheme.onSurface
            else MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = if (selected) e3.k.f else e3.k.d,
            style = MaterialTheme.typography.bodyMedium
        )
        Text(
            text = text,
            fontWeight = if (selected) e3.k.f else e3.k.d,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showQuoteDialog(
    onQuote: suspend (String, Request2) -> WithdrawOnchainQuote,
    onConfirm: suspend (WithdrawOnchainQuote) -> String,
    onDismiss: () -> Unit,
) {
    // This scope belongs to the dialog's composition, so a confirmation started from the button is
    // cancelled if the dialog leaves composition.
    val scope = rememberCoroutineScope()
    val clipboard = r2.g1_2.d.current as r2.c1_2
    val keyboard = r2.g1_2.p.current as r2.t0_2

    // Each holder is remembered once and passed as the same object to QuoteSheetContent and the
    // sheets below, so a write from any of them recomposes this dialog. wordCount starts at
    // Request2.MEDIUM and quoteEpoch at 0.
    val text = remember { mutableStateOf("") }
    val wordCount = remember { mutableStateOf(Request2.MEDIUM) }
    val withdraw = remember { mutableStateOf<WithdrawOnchainQuote?>(null) }
    val withdrawPaused = remember { mutableStateOf(false) }
    val quoting = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val sendResult = remember { mutableStateOf<String?>(null) }
    val showQrScanner = remember { mutableStateOf(false) }
    val confirmWithdraw = remember { mutableStateOf(false) }
    val quoteEpoch = remember { mutableStateOf(0) }

    // Drops the current quote so that a new one has to be requested
    val resetQuote: () -> Unit = remember {
        {
            withdraw.value = null
            quoteEpoch.value = quoteEpoch.value + 1
        }
    }

    // The scanner sheet is composed only while showQrScanner is true. A scan replaces the text,
    // clears the error, drops the quote made for the old text and closes the sheet.
    if (showQrScanner.value) {
        val scannerSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        ModalBottomSheet(
            onDismissRequest = { showQrScanner.value = false },
            sheetState = scannerSheetState
        ) {
            QrScannerView(
                onScan = { scanned ->
                    text.value = scanned
                    error.value = null
                    resetQuote()
                    showQrScanner.value = false
                },
                onDismiss = { showQrScanner.value = false }
            )
        }
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // The overlay follows quoting and gets an empty dismiss handler, so it stays up until quoting
    // is set back to false.
    LoadingOverlay(
        visible = quoting.value,
        onDismiss = {}
    )
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState
    ) {
        QuoteSheetContent(
            clipboard = clipboard,
            keyboard = keyboard,
            onDismiss = onDismiss,
            scope = scope,
            onQuote = onQuote,
            sendResult = sendResult,
            text = text,
            resetQuote = resetQuote,
            error = error,
            showQrScanner = showQrScanner,
            wordCount = wordCount,
            withdraw = withdraw,
            withdrawPaused = withdrawPaused,
            quoting = quoting,
            quoteEpoch = quoteEpoch,
            confirmWithdraw = confirmWithdraw
        )
    }

    // The confirmation dialog needs both the flag and a quote; dismissing it only clears the flag
    // and keeps the quote.
    if (confirmWithdraw.value && withdraw.value != null) {
        // The check above ensures the value is non-null here. Copying it into a local val means
        // the launched call uses the quote that was shown, even if withdraw changes later.
        val quote = withdraw.value!!
        AlertDialog(
            onDismissRequest = { confirmWithdraw.value = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmWithdraw.value = false
                        quoting.value = true
                        scope.launch {
                            // The dialog has already closed and quoting is set before this runs.
                            // On success the returned string goes to sendResult and any earlier
                            // error is cleared. On an exception only its message is stored, which
                            // may be null.
                            try {
                                sendResult.value = onConfirm(quote)
                                error.value = null
                            } catch (e: Exception) {
                                error.value = e.message
                            } finally {
                                // finally resets quoting on every path, so the loading overlay
                                // hides after both success and failure.
                                quoting.value = false
                            }
                        }
                    }
                ) {
                    Text("Confirm")
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmWithdraw.value = false }) {
                    Text("Dismiss")
                }
            },
            title = { Text("Confirm Withdrawal") },
            text = { QuoteDetails(quote) }
        )
    }
}
