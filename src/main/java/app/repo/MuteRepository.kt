package app.repo

import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's mute list (kind 10000, NIP-51): blocked pubkeys ("p"), muted words ("word"), muted
 * hashtags ("t") and muted threads ("e", by root id).
 */
class MuteRepository {
    private val blocked = MutableStateFlow<Set<String>>(emptySet())
    private val words = MutableStateFlow<Set<String>>(emptySet())
    private val hashtags = MutableStateFlow<Set<String>>(emptySet())
    private val threads = MutableStateFlow<Set<String>>(emptySet())
    private var listCreatedAt = 0L

    val blockedPubkeys: StateFlow<Set<String>> = blocked
    val mutedWords: StateFlow<Set<String>> = words
    val mutedHashtags: StateFlow<Set<String>> = hashtags
    val mutedThreads: StateFlow<Set<String>> = threads

    fun isBlocked(pubkey: String): Boolean = blocked.value.contains(pubkey)

    fun isThreadMuted(rootId: String): Boolean = threads.value.contains(rootId)

    /** A muted word in the content (case-insensitive) or a muted hashtag among the "t" tags. */
    fun containsMutedContent(event: NostrEvent): Boolean {
        val mutedWords = words.value
        if (mutedWords.isNotEmpty()) {
            val content = event.content.lowercase()
            if (mutedWords.any { it.isNotBlank() && content.contains(it.lowercase()) }) return true
        }
        val mutedTags = hashtags.value
        if (mutedTags.isNotEmpty()) {
            if (event.tags.any { it.size >= 2 && it[0] == "t" && mutedTags.contains(it[1].lowercase()) }) return true
        }
        return false
    }

    /** Takes the public tags of a kind 10000 list; older lists than the one held are ignored. */
    fun updateFromEvent(event: NostrEvent): Boolean {
        if (event.kind != 10000) return false
        synchronized(this) {
            if (event.created_at < listCreatedAt) return false
            listCreatedAt = event.created_at
            fun values(name: String) = event.tags.filter { it.size >= 2 && it[0] == name }.map { it[1] }.toSet()
            blocked.value = values("p")
            words.value = values("word")
            hashtags.value = values("t").map { it.lowercase() }.toSet()
            threads.value = values("e")
        }
        return true
    }

    fun block(pubkey: String) { blocked.value = blocked.value + pubkey }
    fun unblock(pubkey: String) { blocked.value = blocked.value - pubkey }
    fun muteThread(rootId: String) { threads.value = threads.value + rootId }
    fun unmuteThread(rootId: String) { threads.value = threads.value - rootId }
}
