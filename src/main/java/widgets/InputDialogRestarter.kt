package widgets

import androidx.compose.runtime.Composer
import app.ui.InputDialog

/** Restart block of InputDialog (kind 0): the same call with the changed flags' bit 0 set. */
@Suppress("UNCHECKED_CAST")
class InputDialogRestarter(
    private val onConfirm: Any?,
    private val onDismiss: Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        when (kind) {
            0 -> InputDialog(onConfirm as be.a_2<Any?>?, onDismiss as be.a_2<Any?>, composer, f1.d_2.c0(changed or 1))
            else -> throw IllegalStateException("InputDialogRestarter kind $kind")
        }
    }
}
