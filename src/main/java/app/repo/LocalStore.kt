package app.repo

import android.content.Context
import android.content.SharedPreferences

/** The app's process-wide local key-value store, on the application context (one per process: instance). */
class LocalStore(@JvmField val context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("wisp_local_store", Context.MODE_PRIVATE)

    companion object {
        @Volatile
        @JvmField
        var instance: LocalStore? = null
    }
}
