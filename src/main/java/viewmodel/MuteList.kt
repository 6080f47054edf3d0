package viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The account's mutes: muted pubkeys and words; updates emits the muted pubkeys after each change. */
class MuteList {
    val mutedPubkeys: MutableSet<String> = LinkedHashSet()
    val mutedWords: MutableSet<String> = LinkedHashSet()
    private val updateFlow = MutableStateFlow<Set<String>>(emptySet())
    val updates: StateFlow<Set<String>> get() = updateFlow

    @Synchronized
    fun mutePubkey(pubkey: String) {
        mutedPubkeys.add(pubkey)
        updateFlow.value = mutedPubkeys.toSet()
    }

    @Synchronized
    fun muteWord(word: String) {
        mutedWords.add(word)
        updateFlow.value = mutedPubkeys.toSet()
    }
}
