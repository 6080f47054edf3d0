package app.feed

import android.content.SharedPreferences
import app.nostr.CustomEmojis
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's emoji for reactions and messages: its custom emoji (NIP-30 `emoji` tags of its
 * kind 10030 emoji list, shortcode to image URL), the emoji it used last (newest first) and the
 * emoji it saved for quick reactions. The recent and saved ones are kept in [prefs].
 */
class EmojiRepository(private val prefs: SharedPreferences?) {
    private var listCreatedAt = 0L

    private val _customEmojis = MutableStateFlow<Map<String, String>>(emptyMap())
    val customEmojis: StateFlow<Map<String, String>> = _customEmojis

    private val _recentEmojis = MutableStateFlow(load(KEY_RECENT))
    val recentEmojis: StateFlow<List<String>> = _recentEmojis

    private val _savedEmojis = MutableStateFlow(load(KEY_SAVED))
    val savedEmojis: StateFlow<List<String>> = _savedEmojis

    private fun load(key: String): List<String> =
        prefs?.getString(key, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    private fun save(key: String, values: List<String>) {
        prefs?.edit()?.putString(key, values.joinToString("\n"))?.apply()
    }

    /** The account's emoji list (kind 10030); an older one than the one held is ignored. */
    fun update(event: NostrEvent) {
        if (event.createdAt < listCreatedAt) return
        listCreatedAt = event.createdAt
        _customEmojis.value = CustomEmojis.fromTags(event)
    }

    /** [emoji] goes to the front of the recent ones (at most [MAX_RECENT]). */
    fun addRecent(emoji: String) {
        val updated = (listOf(emoji) + _recentEmojis.value.filter { it != emoji }).take(MAX_RECENT)
        _recentEmojis.value = updated
        save(KEY_RECENT, updated)
    }

    /** Adds [emojis] to the saved ones, after those already there (each once). */
    fun addSaved(emojis: List<String>) {
        val updated = (_savedEmojis.value + emojis).distinct()
        _savedEmojis.value = updated
        save(KEY_SAVED, updated)
    }

    private companion object {
        const val KEY_RECENT = "recent_emojis"
        const val KEY_SAVED = "saved_emojis"
        const val MAX_RECENT = 24
    }
}
