package composeui

import androidx.compose.runtime.MutableState

/** No-argument callbacks of the compose screens that write one state, chosen by [kind]. */
class StateCallback(private val kind: Int, private val state: MutableState<*>) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (kind) {
            // The alt text dialog's dismiss: no media is being described any more.
            14 -> (state as MutableState<Any?>).value = null
            // A switch flips.
            else -> (state as MutableState<Any?>).value = !((state.value as Boolean?) ?: false)
        }
        return Unit
    }
}
