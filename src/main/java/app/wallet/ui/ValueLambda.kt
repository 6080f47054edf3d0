package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Click actions on one state, by [kind]: 28 is a dialog's cancel button (ContentLambda3 selector
 * 0) and closes it (its shown flag becomes false).
 */
class ValueLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            28 -> (state as MutableState<Boolean>).value = false
            else -> throw UnsupportedOperationException("ValueLambda kind $kind: no caller shows its action")
        }
    }
}
