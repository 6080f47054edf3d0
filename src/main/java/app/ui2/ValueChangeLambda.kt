package app.ui2

import androidx.compose.runtime.MutableState

/** A text field's change handler: [kind] 14 puts the new text into [state]. */
class ValueChangeLambda(private val kind: Int, private val state: MutableState<*>) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
