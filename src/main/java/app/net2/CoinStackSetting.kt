package app.net2

import androidx.compose.runtime.Composer
import joins.compose.callComposable

/** The "zap_coin_stack_icon" interface setting (showCoinStackZapIcon) read with the caller's composer. */
object CoinStackSetting {
    /** Whether zap amounts show the coin stack painter instead of the bolt. */
    @JvmStatic
    fun isEnabled(composer: Composer): Boolean {
        var enabled = false
        callComposable(composer) { enabled = showCoinStackZapIcon() }
        return enabled
    }
}
