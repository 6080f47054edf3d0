package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Text fields' change handlers (WalletContentSlot's input row); [kind] picks the write.
 * 5: the typed text becomes [state]'s value.
 */
class ColumnLayout2(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            5 -> (state as MutableState<Any?>).value = value
            else -> throw UnsupportedOperationException("ColumnLayout2 $kind")
        }
        return Unit
    }
}
