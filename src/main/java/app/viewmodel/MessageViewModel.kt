package app.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A chat room's messages view: the group ([groupId], NIP-29) or channel ([channelId]) it shows,
 * and the reactions given in it, which the message rows read.
 */
class MessageViewModel(
    val groupId: String = "",
    val channelId: String = "",
) : ViewModel() {
    val reactionStore: MessageReactionStore? = MessageReactionStore()
}

/**
 * The reactions of the room's messages: per message id, each emoji with the pubkeys that reacted
 * with it, and the image URLs of custom emoji.
 */
class MessageReactionStore {
    private val state = MutableStateFlow<Map<String, Map<String, List<String>>>>(emptyMap())
    val reactions: StateFlow<Map<String, Map<String, List<String>>>> = state

    val emojiUrls = MutableStateFlow<Map<String, String>>(emptyMap())

    /** Adds [pubkey]'s [emoji] reaction to [messageId] (once per pubkey and emoji). */
    fun add(groupId: String, channelId: String, messageId: String, pubkey: String, emoji: String, url: String?) {
        synchronized(this) {
            val byEmoji = state.value[messageId].orEmpty()
            val who = byEmoji[emoji].orEmpty()
            if (pubkey in who) return
            state.value = state.value + (messageId to (byEmoji + (emoji to (who + pubkey))))
            if (url != null) emojiUrls.value = emojiUrls.value + (emoji to url)
        }
    }
}
