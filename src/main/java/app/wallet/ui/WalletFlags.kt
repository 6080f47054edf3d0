package app.wallet.ui

import androidx.compose.runtime.MutableState

/** The Boolean-state setter that ToggleAction's default mode calls (a `var ... by mutableStateOf(...)` setter). */
object WalletFlags {
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
