package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Opens or closes what a Boolean state shows (the main screen's menu); [kind] picks the action:
 * 22 opens it (true), 23 closes it (false), any other kind flips it.
 */
class StateToggleLambda(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val target = state as MutableState<Any?>
        target.value = when (kind) {
            22 -> true
            23 -> false
            else -> !((target.value as Boolean?) ?: false)
        }
        return Unit
    }
}
