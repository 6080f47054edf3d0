package util

import app.repo.SettingsPrefs

/** Writes a flag into the app's settings (app.wallet.ui.ActionHandler: the new-notes button hidden). */
object Prefs {
    @JvmStatic
    fun putBoolean(settings: SettingsPrefs, key: String, value: Boolean) {
        settings.prefs.edit().putBoolean(key, value).apply()
    }
}
