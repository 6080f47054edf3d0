package app.wallet

import androidx.compose.runtime.MutableState

/** A text field's onValueChange: the new value goes into [state]. [kind] is the slot the caller names. */
class StateValueSetter(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
