package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The completion that TextFieldAction kind 5 hands to its callback, after it has set [busy] to
 * true: when the callback's work is done it calls this, which ends the busy state and closes what
 * [open] keeps open (both states back to false). [kind] is the slot the caller names (5).
 */
class StateAction(
    @JvmField val open: MutableState<Any?>,
    @JvmField val busy: MutableState<Any?>,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        busy.value = false
        open.value = false
    }
}
