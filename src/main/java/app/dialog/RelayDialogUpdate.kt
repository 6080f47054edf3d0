package app.dialog

import androidx.compose.runtime.Composer
import app.ui.SearchComposablesKt
import f1.d_2.updateChangedFlags

/**
 * The restart of SearchComposablesKt.AddRelayButton (the add-relay dialog; kind 28 in the compiled
 * code): composed again with the same arguments and the caller's changed flags.
 */
class RelayDialogUpdate(
    private val onDismiss: () -> Any?,
    private val onAdd: (Any?) -> Any?,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        SearchComposablesKt.AddRelayButton(onDismiss, onAdd, composer, updateChangedFlags(changed or 1))
    }
}
