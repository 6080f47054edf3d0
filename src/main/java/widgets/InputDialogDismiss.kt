/*
 * Supplies the dismiss slot of the encrypted-backup dialog. It reads two states during
 * composition, so the button appears, disappears or changes its enabled state as those states
 * change.
 */
package widgets

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import joins.compose.callComposable

/** Kind 7: the encrypted-backup dialog's Cancel button, shown until a backup exists and disabled while encrypting. */
class InputDialogDismiss(
    private val onDismiss: Function0<*>,
    private val result: State<*>,
    private val busy: State<*>,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            7 -> callComposable(composer) {
                // Once result holds any value, the slot emits nothing.
                if (result.value == null) {
                    // Enabled unless busy is exactly true, so a null busy state leaves it
                    // clickable.
                    TextButton(onClick = { onDismiss() }, enabled = busy.value != true) { Text("Cancel") }
                }
            }
            else -> throw IllegalStateException("InputDialogDismiss kind $kind")
        }
    }
}
