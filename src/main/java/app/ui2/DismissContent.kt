/*
 * Wraps a dialog's confirm button in a plain (Composer, Int) function object, so it can be passed
 * where a composable slot is expected; callComposable runs the button inside the given composer.
 */
package app.ui2

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** A dialog's closing button: kind 0 is "Done", which calls [onDismiss]. */
class DismissContent(private val onDismiss: Function0<*>, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> callComposable(composer) {
                TextButton(onClick = { onDismiss() }) { Text("Done") }
            }
            else -> throw IllegalStateException("DismissContent kind $kind")
        }
    }
}
