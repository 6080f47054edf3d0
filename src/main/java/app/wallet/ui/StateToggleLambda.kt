package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * A click that sets a screen's Boolean state; [kind] says how. The top bars that open a dropdown
 * build 22 and 25 (open: true) and 23 and 26 (the menu's dismiss: false); 24 flips the members
 * list open or shut.
 */
class StateToggleLambda(val kind: Int, val state: MutableState<*>?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = state as MutableState<Any?>
        when (kind) {
            22, 25 -> target.value = true
            23, 26 -> target.value = false
            24 -> target.value = !(target.value as Boolean)
            else -> throw UnsupportedOperationException("StateToggleLambda $kind")
        }
    }
}
