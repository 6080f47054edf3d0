package storage

import android.content.SharedPreferences

/** Remembers the relay URLs of the last session, so the next start can connect to them at once. */
class RelayCache(private val prefs: SharedPreferences) {
    fun write(urls: List<String>) {
        prefs.edit().putString("cached_relays", urls.distinct().joinToString("\n")).apply()
    }

    fun read(): List<String> = prefs.getString("cached_relays", null)?.split("\n")?.filter { it.isNotBlank() } ?: emptyList()
}
