package app.repo

import app.nostr2.DmMessage
import com.cynoren.app.db.DmPersistence
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * The account's direct-message conversations, keyed by the sorted participants ("a,b"): each a
 * list of messages oldest first, one per message id. With a persistence and an owner, every
 * inserted message is also saved in the store, and load() reads them back. setWrapId links the
 * gift wrap of one's own copy to the message it carries, so that copy is not shown twice when it
 * comes back from a relay.
 */
class DmRepository(
    private val persistence: DmPersistence? = null,
    private val ownerPubkey: String? = null
) {
    private val state = MutableStateFlow<Map<String, List<DmMessage>>>(emptyMap())
    val conversations: StateFlow<Map<String, List<DmMessage>>> = state

    /** Whether relays that deliver the account's messages are connected, and how many (SignerViewModel.observe). */
    val connectedFlow = MutableStateFlow(false)
    val relayCountFlow = MutableStateFlow(0)

    private val wrapToMessage = ConcurrentHashMap<String, String>()

    /** Reads the owner's stored conversations. */
    fun load() {
        val store = persistence ?: return
        val owner = ownerPubkey ?: return
        val loaded = store.loadConversations(owner)
        synchronized(this) {
            val merged = HashMap(state.value)
            for ((key, messages) in loaded) merged[key] = merge(merged[key] ?: emptyList(), messages)
            state.value = merged
        }
    }

    fun entriesFor(conversationKey: String): List<DmMessage> = state.value[conversationKey] ?: emptyList()

    /** Adds a message to its conversation (a message id already there is replaced) and saves it. */
    fun insertMessage(conversationKey: String, message: DmMessage) {
        synchronized(this) {
            val current = state.value[conversationKey] ?: emptyList()
            state.value = state.value + (conversationKey to merge(current, listOf(message)))
        }
        val store = persistence ?: return
        val owner = ownerPubkey ?: return
        store.saveMessage(owner, conversationKey, message)
    }

    fun setWrapId(wrapId: String, messageId: String) {
        wrapToMessage[wrapId] = messageId
    }

    /** The message id one's own gift wrap carries, or null for a wrap not sent from here. */
    fun messageIdForWrap(wrapId: String): String? = wrapToMessage[wrapId]

    fun clear() {
        synchronized(this) { state.value = emptyMap() }
        wrapToMessage.clear()
    }

    private fun merge(current: List<DmMessage>, added: List<DmMessage>): List<DmMessage> {
        val byId = LinkedHashMap<String, DmMessage>()
        for (m in current) byId[m.id] = m
        for (m in added) byId[m.id] = m
        return byId.values.sortedBy { it.createdAt }
    }
}
