package app.prefs

import android.content.SharedPreferences

/** Writes to the app's preferences files, as the settings callbacks call them. */
object Preferences {
    /** Stores [value] under [key] in [prefs] (applied in the background). */
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}
