package data

import android.content.SharedPreferences

/** The composer's client settings in the app's preferences. */
class ClientSettings(@JvmField val prefs: SharedPreferences) {
    /** Whether published notes carry a ["client", name] tag (on unless the user turned it off). */
    fun isClientTagEnabled(): Boolean = prefs.getBoolean("client_tag_enabled", true)
}
