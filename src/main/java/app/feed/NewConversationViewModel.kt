package app.feed

import androidx.lifecycle.ViewModel
import app.nostr2.DmConversation
import app.nostr2.DmMessage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The new-conversation picker: the people chosen so far, and the conversations a new one is
 * added to ([dmRepository] is null while there is no account).
 */
class NewConversationViewModel(val dmRepository: ConversationIndex? = null) : ViewModel() {
    val selectedPubkeys = MutableStateFlow<Set<String>>(emptySet())

    /**
     * The conversations by key (the sorted members joined by ","), with the other members of each;
     * both maps change under [lock]. refreshConversations publishes them, newest first.
     */
    class ConversationIndex {
        val lock = Any()
        val conversations = HashMap<String, MutableList<DmMessage>>()
        val participants = HashMap<String, List<String>>()
        val conversationList = MutableStateFlow<List<DmConversation>>(emptyList())

        fun refreshConversations() {
            conversationList.value = synchronized(lock) {
                conversations.map { (key, messages) ->
                    DmConversation(key, participants[key] ?: key.split(","), messages.toList(), messages.maxOfOrNull { it.createdAt } ?: 0L)
                }
            }.sortedByDescending { it.lastMessageAt }
        }
    }
}
