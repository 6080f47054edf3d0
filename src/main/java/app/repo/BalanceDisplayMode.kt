package app.repo

import android.content.SharedPreferences

/**
 * How the wallet balance shows: in sats, in the fiat currency, or hidden. Stored per account in
 * lower case under "walletBalanceDisplay_<pubkey>".
 */
enum class BalanceDisplayMode {
    SATS,
    FIAT,
    HIDDEN;

    companion object {
        /**
         * The account's mode; without one, the legacy "balance_hidden" switch decides (and is
         * carried over to the account's key), as in NostrUtils.loadBalanceDisplay.
         */
        @JvmStatic
        fun loadBalanceDisplay(prefs: SharedPreferences, pubkey: String?): BalanceDisplayMode {
            val legacy = if (prefs.getBoolean("balance_hidden", false)) HIDDEN else SATS
            if (pubkey.isNullOrBlank()) return legacy
            val key = "walletBalanceDisplay_$pubkey"
            val stored = prefs.getString(key, null)
            if (stored != null) return entries.firstOrNull { it.name.equals(stored, ignoreCase = true) } ?: SATS
            prefs.edit().putString(key, legacy.name.lowercase()).apply()
            return legacy
        }

        /** The next mode (sats, fiat, hidden, then sats again), saved for the account. */
        @JvmStatic
        fun toggleBalanceDisplay(prefs: SharedPreferences, pubkey: String?, current: BalanceDisplayMode): BalanceDisplayMode {
            val next = entries[(current.ordinal + 1) % entries.size]
            if (!pubkey.isNullOrBlank()) {
                prefs.edit().putString("walletBalanceDisplay_$pubkey", next.name.lowercase()).apply()
            }
            return next
        }
    }
}
