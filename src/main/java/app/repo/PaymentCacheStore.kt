package app.repo

import android.content.SharedPreferences

/**
 * The zap recipients kept across restarts: the recipient's pubkey for each zap request id.
 * WispApp sets [prefs] ("wisp_zap_recipients") at start and loads its String entries into
 * [recipients], which is read and written under its own lock.
 */
object PaymentCacheStore {
    @Volatile
    @JvmField
    var prefs: SharedPreferences? = null

    @JvmField
    val recipients: MutableMap<String, String> = HashMap()
}
