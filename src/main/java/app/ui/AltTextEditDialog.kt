package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * The composer's alt text editor as the compiled code calls it (AltTextDialog.altTextDialog): the
 * attachment [mediaKey]'s description in a text dialog, starting from [currentAlt]; OK hands the
 * text to [onSave], Cancel and outside taps to [onDismiss]. It is app.ui.InputDialogs' text dialog.
 */
object AltTextDialog {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun altTextDialog(
        mediaKey: String, currentAlt: String, onSave: Function1<*, *>, onDismiss: Function0<*>, composer: Composer, changed: Int,
    ) = callComposable(composer) {
        InputDialogs.InputDialog(
            stringResource(R.string.cd_add_alt_text), currentAlt, onSave, { onDismiss.invoke() }, composer, changed,
        )
    }
}
