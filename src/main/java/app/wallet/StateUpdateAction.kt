package app.wallet

import androidx.compose.runtime.MutableState

/**
 * The QR reader column's Cancel button (WalletContent kind 3, slot 24): closes the reader, whose
 * shown flag is [state].
 */
class StateUpdateAction(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = false
    }
}
