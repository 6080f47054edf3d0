package app.prefs

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * How zap amounts are shown: the display unit ("sats", or "fiat" for the amount at the current
 * rate) and the fiat currency's code. One instance per process; the flows follow the preferences
 * file, so a screen that collects them formats its amounts again when either changes.
 */
class ZapFormatPrefs private constructor(private val prefs: SharedPreferences) {

    private val _displayUnit = MutableStateFlow(readDisplayUnit())
    private val _currencyCode = MutableStateFlow(readCurrencyCode())

    /** "sats" or "fiat". */
    val displayUnit: StateFlow<String> = _displayUnit

    /** The fiat currency's code, upper case ("USD"). */
    val currencyCode: StateFlow<String> = _currencyCode

    // Held in a field: SharedPreferences keeps its listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            KEY_DISPLAY_UNIT -> _displayUnit.value = readDisplayUnit()
            KEY_CURRENCY_CODE -> _currencyCode.value = readCurrencyCode()
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun readDisplayUnit(): String = prefs.getString(KEY_DISPLAY_UNIT, UNIT_SATS) ?: UNIT_SATS

    private fun readCurrencyCode(): String = prefs.getString(KEY_CURRENCY_CODE, DEFAULT_CURRENCY) ?: DEFAULT_CURRENCY

    /** Shows the amounts in the fiat currency [code] from now on (the flow follows the file). */
    fun writeCurrencyCode(code: String) {
        prefs.edit().putString(KEY_CURRENCY_CODE, code.uppercase()).apply()
    }

    companion object {
        const val PREFS_NAME = "zap_format_prefs"
        const val KEY_DISPLAY_UNIT = "display_unit"
        const val KEY_CURRENCY_CODE = "currency_code"
        const val UNIT_SATS = "sats"
        const val UNIT_FIAT = "fiat"
        const val DEFAULT_CURRENCY = "USD"

        @Volatile
        private var instance: ZapFormatPrefs? = null

        @JvmStatic
        fun getInstance(context: Context): ZapFormatPrefs =
            instance ?: synchronized(this) {
                instance ?: ZapFormatPrefs(
                    context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
