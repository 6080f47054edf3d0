/*
 * Draws the encrypted-backup dialog's body in two phases chosen by result. While result holds no
 * String, the user types a passphrase twice and sees the latest message below the fields; once it
 * holds the backup text, that text is shown selectable with a copy button. The class only writes
 * typed text into the passphrase and confirmation states and reads result and message, so checking
 * the fields and filling result happen outside it. Reading the states inside the body lets a
 * change in any of them recompose it.
 */
package components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * Body of the encrypted-backup dialog: the passphrase and its confirmation until a backup exists,
 * with the last problem below them; then the ncryptsec text and a button that copies it.
 */
@Suppress("UNCHECKED_CAST")
class InputDialogFields(
    private val context: Context,
    private val result: State<*>,
    private val passphrase: MutableState<*>,
    private val confirmation: MutableState<*>,
    private val message: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer) { Body() }
    }

    @Composable
    private fun Body() {
        // result must hold a String or null; any other type fails this cast with a
        // ClassCastException.
        val backup = result.value as String?
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            if (backup == null) {
                // Both states must hold Strings, since each field reads value as its text.
                val pass = passphrase as MutableState<String>
                val confirm = confirmation as MutableState<String>
                // Each keystroke is written straight into its state, which recomposes the field
                // with the new text; the dots come from PasswordVisualTransformation, while the
                // state keeps the plain text.
                OutlinedTextField(
                    value = pass.value,
                    onValueChange = { pass.value = it },
                    label = { Text("Passphrase (min 8 characters)") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth()
                )
                OutlinedTextField(
                    value = confirm.value,
                    onValueChange = { confirm.value = it },
                    label = { Text("Confirm passphrase") },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    modifier = Modifier.fillMaxWidth()
                )
                // Shown only while a message exists, in the error color, below both fields.
                val problem = message.value as String?
                if (problem != null) {
                    Text(problem, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall)
                }
            } else {
                SelectionContainer {
                    Text(backup, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.bodySmall)
                }
                // Puts the backup on the primary clip under the label ncryptsec; the context must
                // return a ClipboardManager for CLIPBOARD_SERVICE.
                TextButton(onClick = {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("ncryptsec", backup))
                }) { Text(context.getString(R.string.btn_copy_text)) }
            }
        }
    }
}
