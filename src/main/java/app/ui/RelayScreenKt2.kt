package app.ui

import androidx.compose.runtime.MutableState

/**
 * The relay screen's helpers under the class name the compiled code calls them by
 * (app.wallet.ui.ToggleStateAction kinds 1 and 2). Only the members its callers in the build use.
 */
object RelayScreenKt2 {
    /** Marks the relay connection as pending (true) or settled (false). */
    @JvmStatic
    fun setConnectPending(state: MutableState<Boolean>, pending: Boolean) {
        state.value = pending
    }
}
