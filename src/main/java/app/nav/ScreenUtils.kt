package app.nav

import android.content.SharedPreferences

/**
 * Helpers the screens share.
 */
object ScreenUtils {
    /** Saves value under key in prefs (applied in the background). */
    @JvmStatic
    fun saveBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
