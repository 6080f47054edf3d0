package app.ui2

import androidx.compose.runtime.MutableState

/**
 * Input callbacks of WalletContent. Kind 8 is the text field's keyboard action (its argument is
 * the KeyboardActionScope): it hands the field's text, trimmed, to [callback], as the dialog's
 * confirm button does. Kind 10 takes the QR reader's result: a read text goes to [callback]; then
 * the reader closes ([state] is its shown flag, back to false). The reader's Cancel hands null.
 */
class StateInputAction(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (kind) {
            8 -> callback.invoke((state.value as String).trim())
            else -> {
                if (arg != null) callback.invoke(arg)
                (state as MutableState<Any?>).value = false
            }
        }
    }
}
