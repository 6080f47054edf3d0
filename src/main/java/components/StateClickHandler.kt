package components

import androidx.compose.runtime.MutableState

/**
 * A click action on one Boolean state; [kind] picks what it does. Kind 16: app.ui2.TabContent's key
 * field button that shows or hides the key (its icon, app.wallet.ui.ContentLambda3 kind 19, reads the
 * same state): flips the state.
 */
@Suppress("UNCHECKED_CAST")
class StateClickHandler(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> (state as MutableState<Boolean>).value = !(state.value as Boolean)
            else -> throw IllegalStateException("StateClickHandler kind $kind")
        }
    }
}
