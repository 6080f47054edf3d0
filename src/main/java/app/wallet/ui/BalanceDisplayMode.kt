package app.wallet.ui

import androidx.compose.runtime.MutableState

/**
 * Click actions on one state, by [kind]: 2, 11, 12, 13 and 14 are dialogs' cancel buttons
 * (ContentLambda3 selectors 1 and 4 to 7) and close them (the shown flag becomes false).
 * Not app.repo.BalanceDisplayMode (the wallet balance's display mode), which files of this
 * package import by name.
 */
class BalanceDisplayMode(
    @JvmField val kind: Int,
    @JvmField val state: MutableState<*>,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            2, 11, 12, 13, 14 -> (state as MutableState<Boolean>).value = false
            else -> throw UnsupportedOperationException("BalanceDisplayMode kind $kind: no caller shows its action")
        }
    }
}
