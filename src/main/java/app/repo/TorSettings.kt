package app.repo

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether Tor is turned on, kept in the "wisp_tor" preferences under "tor_enabled".
 */
object TorSettings {
    @Volatile
    var prefs: SharedPreferences? = null

    val enabledState = MutableStateFlow(false)

    fun setTorEnabled(enabled: Boolean) {
        enabledState.value = enabled
        prefs?.edit()?.putBoolean("tor_enabled", enabled)?.apply()
    }
}
