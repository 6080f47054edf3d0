package app.repo

import android.content.Context
import android.content.SharedPreferences
import app.prefs.ZapFormatPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether zap amounts are entered and shown in fiat, and in which currency: the zap format
 * settings (ZapFormatPrefs' preferences file: display unit "fiat", currency code) as the zap
 * dialog reads them. One instance per process; the flows follow the preferences file.
 */
class FiatPreferences private constructor(private val prefs: SharedPreferences) {

    private val _fiatEnabled = MutableStateFlow(readFiatEnabled())
    private val _currency = MutableStateFlow(readCurrency())

    /** True when the display unit is fiat. */
    val fiatEnabled: StateFlow<Boolean> = _fiatEnabled

    /** The fiat currency's code ("USD"). */
    val currency: StateFlow<String> = _currency

    // Held in a field: SharedPreferences keeps its listeners only weakly.
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            ZapFormatPrefs.KEY_DISPLAY_UNIT -> _fiatEnabled.value = readFiatEnabled()
            ZapFormatPrefs.KEY_CURRENCY_CODE -> _currency.value = readCurrency()
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(listener)
    }

    private fun readFiatEnabled(): Boolean =
        prefs.getString(ZapFormatPrefs.KEY_DISPLAY_UNIT, ZapFormatPrefs.UNIT_SATS) == ZapFormatPrefs.UNIT_FIAT

    private fun readCurrency(): String =
        prefs.getString(ZapFormatPrefs.KEY_CURRENCY_CODE, ZapFormatPrefs.DEFAULT_CURRENCY) ?: ZapFormatPrefs.DEFAULT_CURRENCY

    companion object {
        @Volatile
        private var instance: FiatPreferences? = null

        @JvmStatic
        fun getInstance(context: Context): FiatPreferences =
            instance ?: synchronized(this) {
                instance ?: FiatPreferences(
                    context.applicationContext.getSharedPreferences(ZapFormatPrefs.PREFS_NAME, Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
