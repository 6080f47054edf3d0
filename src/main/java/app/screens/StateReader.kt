package app.screens

import androidx.compose.runtime.State

/**
 * Reads the current value of [state] (a rememberUpdatedState of the screen's argument), so a
 * callback built once still sees the latest value. [kind] is its number in the compiled code: 18
 * (the custom emojis) and 19 (the relay URLs) on the thread screen.
 */
class StateReader(private val kind: Int, private val state: State<*>) : () -> Any? {
    override fun invoke(): Any? = state.value
}
