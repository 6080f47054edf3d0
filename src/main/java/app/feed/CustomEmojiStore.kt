package app.feed

import android.content.SharedPreferences
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The account's custom emoji as the emoji picker, the reactions and the emoji set screens read
 * them (FeedViewModel4.customEmojiStore): the emoji list (kind 10030, NIP-51) with the emoji sets
 * it names ("a" tags "30030:pubkey:dTag", [state]'s items) and its own emoji ("emoji" tags,
 * NIP-30: [emojiMap], shortcode to image URL); and the emoji the user picked last ([emojiList],
 * newest first, kept in the settings).
 */
class CustomEmojiStore(private val prefs: SharedPreferences) {

    /** The emoji list's set addresses, in the list's order, and its emoji by shortcode. */
    class EmojiList(val items: List<String>, val emojis: Map<String, String>)

    private val _state = MutableStateFlow<EmojiList?>(null)
    /** Null until the account's emoji list is known. */
    val state: StateFlow<EmojiList?> = _state

    private val _emojiMap = MutableStateFlow<Map<String, String>>(emptyMap())
    val emojiMap: StateFlow<Map<String, String>> = _emojiMap

    private val _emojiList = MutableStateFlow(loadRecent())
    val emojiList: StateFlow<List<String>> = _emojiList

    /** Takes the account's newest emoji list (the list keeps only the newest event). */
    fun update(event: NostrEvent) {
        val items = event.tags.filter { it.size >= 2 && it[0] == "a" && it[1].startsWith("30030:") }.map { it[1] }
        val emojis = LinkedHashMap<String, String>()
        for (tag in event.tags) if (tag.size >= 3 && tag[0] == "emoji") emojis[tag[1]] = tag[2]
        _state.value = EmojiList(items, emojis)
        _emojiMap.value = emojis
    }

    /** Puts a picked emoji first among the recent ones (once; the oldest beyond [MAX_RECENT] drop out). */
    fun add(emoji: String) {
        synchronized(this) {
            val recent = (listOf(emoji) + _emojiList.value.filter { it != emoji }).take(MAX_RECENT)
            _emojiList.value = recent
            prefs.edit().putString(KEY_RECENT, recent.joinToString("\n")).apply()
        }
    }

    /** The recent picks under the name the emoji picker's callbacks write them by (app.nav.FeedCallback). */
    @Suppress("UNCHECKED_CAST")
    val recentEmojis: MutableStateFlow<List<Any?>> get() = _emojiList as MutableStateFlow<List<Any?>>

    /** Puts a picked emoji first among the recent ones ([add]). */
    fun addRecent(emoji: String) = add(emoji)

    /** Keeps the recent picks as they stand now in the settings. */
    fun save() {
        prefs.edit().putString(KEY_RECENT, _emojiList.value.joinToString("\n")).apply()
    }

    private val _changes = MutableStateFlow(0)

    /** Counts the edits of the recent picks made through [recentEmojis], for the pickers to redraw. */
    val changes: StateFlow<Int> = _changes

    /** Tells the pickers that [recentEmojis] was edited. */
    fun notifyChanged() {
        _changes.value = _changes.value + 1
    }

    /** Takes an emoji out of the recent ones. */
    fun remove(emoji: String) {
        synchronized(this) {
            val recent = _emojiList.value.filter { it != emoji }
            _emojiList.value = recent
            prefs.edit().putString(KEY_RECENT, recent.joinToString("\n")).apply()
        }
    }

    /** Forgets the emoji list (another account signs in); the recent picks stay. */
    fun clear() {
        _state.value = null
        _emojiMap.value = emptyMap()
    }

    private fun loadRecent(): List<String> =
        prefs.getString(KEY_RECENT, null)?.split('\n')?.filter { it.isNotEmpty() } ?: emptyList()

    private companion object {
        const val KEY_RECENT = "recent_emojis"
        const val MAX_RECENT = 24
    }
}
