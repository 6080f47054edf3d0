package app.ui

import androidx.compose.runtime.MutableState
import app.prefs.ZapFormatPrefs
import app.repo.FiatCurrency

/**
 * A currency menu's item (WalletContent2 kind 13): the amounts are shown in [currency] from now
 * on, and the menu closes ([menuOpen] back to false). [kind] is the call site's number (1).
 */
class CurrencySelectAction(
    @JvmField val prefs: ZapFormatPrefs,
    @JvmField val currency: FiatCurrency,
    @JvmField val menuOpen: MutableState<*>,
    @JvmField val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        prefs.writeCurrencyCode(currency.code)
        (menuOpen as MutableState<Any?>).value = false
    }
}
