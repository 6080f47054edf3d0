/*
 * Opens a private SharedPreferences file for app settings and exposes it directly.
 */
package app.repo

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

class SettingsPrefs(context: Application) {
    val prefs: SharedPreferences = context.getSharedPreferences("wisp_settings", Context.MODE_PRIVATE)
}
