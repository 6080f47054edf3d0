package app.wallet.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/** The chat components' state setters, called from the compiled action lambdas. */
object ChatComponents {
    /** Stores value in a boolean state. */
    @JvmStatic
    fun setBoolState(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Stores value in an int state (the selected match's index). */
    @JvmStatic
    fun setIntState(state: MutableIntState, value: Int) {
        state.intValue = value
    }

    /** A 64-character hex string (an event id or a public key in hex), as the chat search reads it. */
    @JvmField
    val HEX_PATTERN = Regex("^[0-9a-fA-F]{64}$")
}
