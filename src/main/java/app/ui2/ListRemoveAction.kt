package app.ui2

import androidx.compose.runtime.MutableState

/**
 * An emoji row's remove button in the emoji set form (app.wallet.ui.ContentLambda): the list in
 * [state] loses [item] (its first equal entry). [kind] is the slot the caller names (10).
 */
class ListRemoveAction(
    @JvmField val state: MutableState<*>,
    @JvmField val kind: Int,
    @JvmField val item: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val list = state.value as List<Any?>
        (state as MutableState<Any?>).value = list - item
    }
}
