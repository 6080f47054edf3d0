package composeui

import androidx.compose.runtime.MutableState

/**
 * A dialog's dismiss on a remembered state (kind 14, the only one: the alt text editor, whose
 * state holds the attachment being described): the state goes back to null, which closes it.
 */
class StateCallback(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
