package app.feed

import android.content.SharedPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The emoji a DM conversation (ChatRouteContent) offers: the account's custom emoji and the ones
 * it used last, both [store]'s (the emoji list, kind 10030, and the recent picks), and the emoji
 * it saved for quick reactions through the Add Emojis sheet, kept in [prefs].
 */
class EmojiRepository(private val store: CustomEmojiStore, private val prefs: SharedPreferences?) {

    /** Shortcode to image URL. */
    val customEmojis: StateFlow<Map<String, String>> get() = store.emojiMap

    /** Newest first. */
    val recentEmojis: StateFlow<List<String>> get() = store.emojiList

    private val _savedEmojis = MutableStateFlow(
        prefs?.getString(KEY_SAVED, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()
    )
    val savedEmojis: StateFlow<List<String>> = _savedEmojis

    /** [emoji] goes to the front of the recent ones. */
    fun addRecent(emoji: String) = store.add(emoji)

    /** Adds [emojis] to the saved ones, after those already there (each once). */
    fun addSaved(emojis: List<String>) {
        synchronized(this) {
            val updated = (_savedEmojis.value + emojis).distinct()
            _savedEmojis.value = updated
            prefs?.edit()?.putString(KEY_SAVED, updated.joinToString("\n"))?.apply()
        }
    }

    private companion object {
        const val KEY_SAVED = "saved_emojis"
    }
}
