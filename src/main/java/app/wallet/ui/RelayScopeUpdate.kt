package app.wallet.ui

import androidx.compose.runtime.MutableState

/** The add-relay dialog's dismiss (kind 11, the only one): hides the dialog. */
class RelayScopeUpdate(
    private val kind: Int,
    private val showDialog: MutableState<Boolean>,
) : () -> Any? {
    override fun invoke(): Any? {
        showDialog.value = false
        return Unit
    }
}
