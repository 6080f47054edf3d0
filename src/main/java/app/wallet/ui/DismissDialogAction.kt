package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * A dialog's dismiss on its shown flag, by [kind]: 0 is the key screen's public key QR dialog
 * (KeyInfoContent kind 1): the flag becomes false and the dialog closes.
 */
class DismissDialogAction(
    @JvmField val kind: Int,
    @JvmField val shown: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            0 -> (shown as MutableState<Boolean>).value = false
            else -> throw UnsupportedOperationException("DismissDialogAction kind $kind: no caller shows its action")
        }
    }
}
