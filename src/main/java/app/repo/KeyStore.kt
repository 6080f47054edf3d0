package app.repo

import android.content.Context
import app.prefs.ZapFormatPrefs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account keys and the amount display settings that the wallet and zap screens read, one
 * instance per process: the fiat flows follow the zap format settings (FiatPreferences), the key
 * pairs sit in the account store's preferences ("privkey_<pubkey>", see [AccountStore]).
 */
class KeyStore private constructor(context: Context) {

    private val accounts = AccountStore(context)
    private val fiat = FiatPreferences.getInstance(context)
    private val formatPrefs =
        context.getSharedPreferences(ZapFormatPrefs.PREFS_NAME, Context.MODE_PRIVATE)

    /** True when amounts are shown in fiat. */
    val fiatEnabled: StateFlow<Boolean> get() = fiat.fiatEnabled

    /** The fiat currency's code ("USD"). */
    val fiatCurrency: StateFlow<String> get() = fiat.currency

    /**
     * Whether the zap button sends as a plain payment ("Send") rather than a zap ("Zap"). Nothing
     * in the app switches it yet, so it stays false.
     */
    val sendMode: StateFlow<Boolean> = MutableStateFlow(false)

    /** Turns the fiat display on or off (the zap format's display unit; the flows follow it). */
    fun setEnabled(enabled: Boolean) {
        formatPrefs.edit()
            .putString(
                ZapFormatPrefs.KEY_DISPLAY_UNIT,
                if (enabled) ZapFormatPrefs.UNIT_FIAT else ZapFormatPrefs.UNIT_SATS
            )
            .apply()
    }

    /**
     * Forgets the private key stored for [pubkey] (hex); when it is the active account's, the
     * active copy goes too.
     */
    fun deleteKeyPair(pubkey: String) {
        val editor = accounts.prefs.edit().remove("privkey_$pubkey")
        if (accounts.currentPubkey() == pubkey) editor.remove("privkey")
        editor.apply()
    }

    companion object {
        @Volatile
        private var instance: KeyStore? = null

        @JvmStatic
        fun getInstance(context: Context): KeyStore =
            instance ?: synchronized(this) {
                instance ?: KeyStore(context.applicationContext).also { instance = it }
            }
    }
}
