package app.wallet.ui

import androidx.compose.runtime.MutableState

/** Sets a flag held in a state (the chat screen's menu-open flag, cleared before a menu action runs). */
fun updateFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
