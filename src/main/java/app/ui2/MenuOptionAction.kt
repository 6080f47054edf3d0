package app.ui2

import androidx.compose.runtime.MutableState

/**
 * The hide menu's two items (WalletContent2 kind 8): the menu closes ([menuOpen] back to false)
 * and [onHide] gets whether the hiding is for good: kind 5 hides for now (false), kind 6 for ever
 * (true).
 */
class MenuOptionAction(
    @JvmField val onHide: Function1<*, *>,
    @JvmField val menuOpen: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuOpen as MutableState<Any?>).value = false
        (onHide as (Any?) -> Any?).invoke(kind == 6)
    }
}
