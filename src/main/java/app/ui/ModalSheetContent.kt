package app.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import de.rtard.wisp.R
import joins.compose.callComposable

/**
 * A confirm button of the follow set screen's dialogs (ProfileSectionsKt.profileSheet), by [kind]:
 * 4 the delete-list confirmation's: it closes the dialog ([state]) and runs [action] (the screen's
 * delete callback). Not app.ui2.ModalSheetContent (a sheet body of the same compiled name).
 */
class ModalSheetContent(
    @JvmField val action: Function0<*>?,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        @Suppress("UNCHECKED_CAST")
        val flag = state as MutableState<Boolean>
        callComposable(composer) {
            TextButton(onClick = {
                flag.value = false
                action?.invoke()
            }) { Text(stringResource(R.string.btn_delete)) }
        }
        return Unit
    }
}
