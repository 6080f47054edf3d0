/*
 * Holds the encrypted-backup dialog's title as one shared composable lambda with a fixed,
 * untranslated text.
 */
package widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** Fixed slots of the encrypted-backup dialog. */
object InputDialogParts {
    @JvmField
    val title: (Composer, Int) -> Unit = { composer, _ ->
        callComposable(composer) { Text("Encrypted backup (ncryptsec)") }
    }
}
