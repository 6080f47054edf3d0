package app.actions

import androidx.compose.runtime.MutableIntState
import app.wallet.ZapSettings

/**
 * An amount button's click (WalletContent2 kind 12): [selected] shows [amount] as the chosen one
 * and [settings] keeps it. [kind] is the call site's number (1).
 */
class AmountSelectAction(
    @JvmField val settings: ZapSettings,
    @JvmField val amount: Int,
    @JvmField val selected: MutableIntState,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selected.intValue = amount
        settings.selectAmount(amount)
    }
}
