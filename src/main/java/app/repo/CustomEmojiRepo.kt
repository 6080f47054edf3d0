package app.repo

import app.nostr.EmojiEntry
import app.nostr2.EmojiSet
import app.nostr2.NostrEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's custom emoji: the published emoji list (kind 10030: "emoji" tags and "a" references
 * to emoji sets) and the user's emoji sets (kind 30030), plus local copies edited before they are
 * published. Screens show the published list while it has entries, else the local one.
 */
class CustomEmojiRepo(private val ownerPubkey: String? = null) {
    private val myList = MutableStateFlow<List<EmojiEntry>>(emptyList())
    private val mySets = MutableStateFlow<List<EmojiSet>>(emptyList())
    private val localList = MutableStateFlow<List<EmojiEntry>>(emptyList())
    private val localSets = MutableStateFlow<List<EmojiSet>>(emptyList())
    private val setRefs = MutableStateFlow<List<String>>(emptyList())
    private var listCreatedAt = 0L

    val myEmojiList: StateFlow<List<EmojiEntry>> = myList
    val myEmojiSets: StateFlow<List<EmojiSet>> = mySets
    val localEmojiList: StateFlow<List<EmojiEntry>> = localList
    val localEmojiSets: StateFlow<List<EmojiSet>> = localSets

    /** Addresses ("30030:pubkey:dTag") of the sets the published list names. */
    val emojiSetRefs: StateFlow<List<String>> = setRefs

    /** Takes the owner's newest emoji list (10030) and emoji sets (30030). */
    fun updateFromEvent(event: NostrEvent) {
        if (ownerPubkey != null && event.pubkey != ownerPubkey) return
        when (event.kind) {
            10030 -> synchronized(this) {
                if (event.created_at < listCreatedAt) return
                listCreatedAt = event.created_at
                myList.value = EmojiSet.emojisOf(event)
                setRefs.value = event.tags.filter { it.size >= 2 && it[0] == "a" && it[1].startsWith("30030:") }.map { it[1] }
            }
            30030 -> synchronized(this) {
                val set = EmojiSet.fromEvent(event) ?: return
                val existing = mySets.value.firstOrNull { it.dTag == set.dTag }
                if (existing != null && existing.createdAt > set.createdAt) return
                mySets.value = mySets.value.filter { it.dTag != set.dTag } + set
            }
        }
    }

    /** Adds an emoji to the local list (starting from the published one); a known shortcode is replaced. */
    fun addEmoji(emoji: EmojiEntry) {
        synchronized(this) {
            val base = localList.value.ifEmpty { myList.value }
            localList.value = base.filter { it.name != emoji.name } + emoji
        }
    }

    /** Removes the emoji with this shortcode from the local list (starting from the published one). */
    fun removeEmoji(name: String) {
        synchronized(this) {
            val base = localList.value.ifEmpty { myList.value }
            localList.value = base.filter { it.name != name }
        }
    }

    fun setLocalSets(sets: List<EmojiSet>) {
        localSets.value = sets
    }
}
