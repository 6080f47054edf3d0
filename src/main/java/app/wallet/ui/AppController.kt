package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Click actions on one state, chosen by [kind]: kind 2 bumps the remote signer's check counter
 * (the signer settings' refresh button: the check effect is keyed on it and runs again); kinds 10,
 * 11 and 22 are a dialog's cancel button and close it (its shown flag becomes false); kind 23 is
 * the lists screen's floating create button and opens the create dialog (the flag becomes true).
 */
class AppController(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2 -> {
                val counter = state as MutableState<Int>
                counter.value = counter.value + 1
            }
            10, 11, 22 -> (state as MutableState<Boolean>).value = false
            23 -> (state as MutableState<Boolean>).value = true
            else -> throw UnsupportedOperationException("AppController kind $kind: no caller shows its action")
        }
    }
}
