package components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.CrashReportDialog

/*
 * The parts of the crash report dialog (app.ui.CrashReportDialog): its buttons, title, the log
 * text and its restart lambda.
 */

/** A dialog's text button: kind 4 sends the crash report, kind 5 dismisses it. */
fun DialogButton(onClick: () -> Any?, kind: Int): @Composable () -> Unit = {
    TextButton(onClick = { onClick() }) {
        Text(if (kind == 4) "Send" else "Dismiss")
    }
}

/** The crash report dialog's title. */
object CrashDialogParts {
    @JvmField
    val title: @Composable () -> Unit = { Text("The app crashed") }
}

/**
 * The dialog's text: what sending does, then the saved crash log in a monospaced, scrollable block
 * (kind 1).
 */
fun CrashLogText(crashLog: String, kind: Int): @Composable () -> Unit = {
    androidx.compose.foundation.layout.Column {
        Text("Send this crash report to help fix the problem?")
        Text(
            crashLog,
            modifier = Modifier.heightIn(max = 240.dp).verticalScroll(rememberScrollState()),
            fontFamily = FontFamily.Monospace,
            fontSize = 11.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
    }
}

/** CrashReportDialog's restart lambda: composes it again with the same arguments (kind 1). */
class CrashDialogRestarter(
    val crashLog: String,
    val onSend: () -> Any?,
    val onDismiss: () -> Any?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        CrashReportDialog(crashLog, onSend, onDismiss, composer, f1.d_2.c0(changed or 1))
    }
}
