package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** CrashReportDialog as the root (SetupNavGraph) calls it, in its composition. */
@Composable
fun CrashReportDialog(crashLog: String, onSend: () -> Unit, onDismiss: () -> Unit) {
    CrashReportDialog(crashLog, onSend, onDismiss, currentComposer, 0)
}
