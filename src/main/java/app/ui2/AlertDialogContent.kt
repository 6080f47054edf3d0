package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A menu item's click (WalletContent2 kind 4, the list's "delete" item): the menu closes
 * ([menuOpen] back to false), then [action] runs. [kind] is the call site's number (14).
 */
class AlertDialogContent(
    @JvmField val action: Function0<*>,
    @JvmField val menuOpen: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (menuOpen as MutableState<Any?>).value = false
        action.invoke()
    }
}
