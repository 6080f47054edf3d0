package app.wallet

import android.content.SharedPreferences

/**
 * The quick zap's amount as the amount buttons set it (WalletContent2 kind 12): one button per
 * entry of [zapAmounts]; the chosen amount is kept under the quick zap's key
 * ("quick_zap_amount_sats", as the quick zap settings write it).
 */
class ZapSettings(@JvmField val prefs: SharedPreferences) {
    /** Zaps [amount] sats from now on. */
    fun selectAmount(amount: Int) {
        prefs.edit().putLong(KEY_QUICK_ZAP_AMOUNT, amount.toLong()).apply()
    }

    companion object {
        const val KEY_QUICK_ZAP_AMOUNT = "quick_zap_amount_sats"

        /** The amounts (sats) the buttons offer, smallest first. */
        @JvmField
        val zapAmounts: List<Int> = listOf(21, 100, 500, 1000, 5000)
    }
}
