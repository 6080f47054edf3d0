package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A dialog's confirming button (WalletContent kinds 0 and 1): hands the field's text, trimmed, to
 * [callback]. Kind 1 (the submit button of WalletContent kind 0) sends nothing while the field is
 * blank; kind 9 (the add-relay dialog's confirm button) always sends.
 */
class StateClickAction(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val text: MutableState<String>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val value = text.value.trim()
        if (kind == 1 && value.isEmpty()) return
        callback.invoke(value)
    }
}
