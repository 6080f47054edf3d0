package app.nav

import androidx.compose.runtime.MutableState

/**
 * Writes the value a callback hands over into a Boolean state: kind 6 is the relay picker's
 * visibility callback in the relay group room.
 */
class StateSetAction(private val kind: Int, private val state: MutableState<Boolean>) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            6 -> state.value = value as Boolean
            else -> throw IllegalStateException("StateSetAction kind $kind")
        }
    }
}
