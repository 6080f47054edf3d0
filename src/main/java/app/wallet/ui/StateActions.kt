package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Click handler over one Boolean state; [kind] picks what it does. Kind 15 (the top bar's action
 * button) flips the state, opening what it shows or closing it again.
 */
class StateActions(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<Any?>,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            else -> state.value = !((state.value as Boolean?) ?: false)
        }
        return Unit
    }
}
