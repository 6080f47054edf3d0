package app.repo

import android.content.Context
import android.content.SharedPreferences
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * What the user muted: blocked pubkeys, muted words (entries, kept trimmed and lower-cased),
 * muted hashtags and muted threads (by root id). It takes the public tags of the user's mute list
 * (kind 10000, NIP-51) and keeps everything in preferences when given some.
 */
class MuteRepository(private val prefs: SharedPreferences? = null) {
    constructor(context: Context) : this(context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE))

    private val blocked = MutableStateFlow<Set<String>>(load(KEY_BLOCKED))
    private val hashtags = MutableStateFlow<Set<String>>(load(KEY_HASHTAGS))
    private val threads = MutableStateFlow<Set<String>>(load(KEY_THREADS))
    private var listCreatedAt = 0L

    /** The muted words; after changing it, set entriesFlow and call save(). */
    val entries: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet(load(KEY_WORDS)))
    val entriesFlow = MutableStateFlow<Set<String>>(entries.toSet())

    val blockedPubkeys: StateFlow<Set<String>> = blocked
    val mutedWords: StateFlow<Set<String>> get() = entriesFlow
    val mutedHashtags: StateFlow<Set<String>> = hashtags
    val mutedThreads: StateFlow<Set<String>> = threads

    private fun load(key: String): Set<String> = prefs?.getStringSet(key, null)?.toSet() ?: emptySet()

    fun isBlocked(pubkey: String): Boolean = blocked.value.contains(pubkey)

    fun isThreadMuted(rootId: String): Boolean = threads.value.contains(rootId)

    /** A muted word in the content (case-insensitive) or a muted hashtag among the "t" tags. */
    fun containsMutedContent(event: NostrEvent): Boolean {
        val words = entriesFlow.value
        if (words.isNotEmpty()) {
            val content = event.content.lowercase()
            if (words.any { it.isNotBlank() && content.contains(it.lowercase()) }) return true
        }
        val mutedTags = hashtags.value
        if (mutedTags.isNotEmpty()) {
            if (event.tags.any { it.size >= 2 && it[0] == "t" && mutedTags.contains(it[1].lowercase()) }) return true
        }
        return false
    }

    /** Names feed filters use: an author is excluded when blocked, a note when it holds muted content. */
    fun containsAuthor(pubkey: String): Boolean = isBlocked(pubkey)
    fun containsEvent(event: NostrEvent): Boolean = containsMutedContent(event)
    fun excludesAuthor(pubkey: String): Boolean = isBlocked(pubkey)
    fun excludesEvent(event: NostrEvent): Boolean = containsMutedContent(event)
    operator fun contains(pubkey: String): Boolean = isBlocked(pubkey)

    /** Takes the public tags of a kind 10000 list; older lists than the one held are ignored. */
    fun updateFromEvent(event: NostrEvent): Boolean {
        if (event.kind != 10000) return false
        synchronized(this) {
            if (event.created_at < listCreatedAt) return false
            listCreatedAt = event.created_at
            fun values(name: String) = event.tags.filter { it.size >= 2 && it[0] == name }.map { it[1] }.toSet()
            blocked.value = values("p")
            val words = values("word").map { it.trim().lowercase() }.filter { it.isNotEmpty() }
            synchronized(entries) {
                entries.clear()
                entries.addAll(words)
            }
            entriesFlow.value = words.toSet()
            hashtags.value = values("t").map { it.lowercase() }.toSet()
            threads.value = values("e")
        }
        save()
        return true
    }

    fun block(pubkey: String) { blocked.value = blocked.value + pubkey; save() }
    fun unblock(pubkey: String) { blocked.value = blocked.value - pubkey; save() }
    fun muteThread(rootId: String) { threads.value = threads.value + rootId; save() }
    fun unmuteThread(rootId: String) { threads.value = threads.value - rootId; save() }

    /** Writes the current sets to the preferences (asynchronously). */
    fun save() {
        val p = prefs ?: return
        val words = synchronized(entries) { entries.toSet() }
        p.edit()
            .putStringSet(KEY_BLOCKED, blocked.value)
            .putStringSet(KEY_WORDS, words)
            .putStringSet(KEY_HASHTAGS, hashtags.value)
            .putStringSet(KEY_THREADS, threads.value)
            .apply()
    }

    companion object {
        const val PREFS_NAME = "wisp_mutes"
        private const val KEY_BLOCKED = "blocked_pubkeys"
        private const val KEY_WORDS = "muted_words"
        private const val KEY_HASHTAGS = "muted_hashtags"
        private const val KEY_THREADS = "muted_threads"
    }
}
