package app.nav

import androidx.compose.runtime.MutableState

/**
 * Shows or hides something held in a Boolean state: kinds 10 and 12 show the relay picker of the
 * relay group room, kind 11 (its dismiss) hides it.
 */
class StateToggleAction(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            10 -> state.value = true
            11 -> state.value = false
            12 -> state.value = true
            else -> throw IllegalStateException("StateToggleAction kind $kind")
        }
    }
}
