package app.wallet.ui

import androidx.compose.runtime.MutableState

/** The boolean state setter that FlagSetterAction kinds 8 and 9 call. */
object FlagHelpers {
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
