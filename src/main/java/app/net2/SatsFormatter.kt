package app.net2

import android.content.Context
import app.repo.ExchangeRateRepository
import de.rtard.wisp.R
import java.util.Locale

/**
 * Amounts in sats as the wallet and zap screens show them: grouped digits with the "sats" unit
 * ("21,000 sats"), or, for a fiat currency, the amount at the current BTC rate of
 * [ExchangeRateRepository] ("12.34 USD").
 */
object SatsFormatter {
    /** [sats] grouped in the default locale, with the unit: "1,234 sats". */
    @JvmStatic
    fun format(sats: Long, context: Context): String =
        context.getString(R.string.amount_sats_format, String.format("%,d", sats))

    /**
     * [sats] in [currency] at the current rate (the price of one BTC, looked up by the upper-cased
     * code), two decimals and the code; null when there is no rate for it.
     */
    @JvmStatic
    fun format(sats: Long, currency: String): String? {
        val code = currency.uppercase(Locale.ROOT)
        val rate = ExchangeRateRepository.rates.value[code] ?: return null
        return String.format("%,.2f %s", sats / 1E8 * rate, code)
    }
}
