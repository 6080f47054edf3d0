package app.ui2

import androidx.compose.ui.focus.FocusState

/**
 * Kind 2 skips a null action; other kinds throw on null, and kind 4 casts value to FocusState.
 */
class ActionCallback(private val action: (() -> Unit)?, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> action?.invoke()
            // Only reacts when the element has gained focus
            4 -> if ((value as FocusState).isFocused) action!!.invoke()
            else -> action!!.invoke()
        }
    }
}
