package app.feed

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr.ConversationTarget
import app.nostr2.DmConversation
import app.nostr2.DmMessage
import app.repo.DmRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The direct-message list as BackgroundTask2 kind 8 opens it: [repository] the account's inbox (null without an
 * account), [openTarget] the conversation opened last.
 */
class DmViewModel(
    source: DmRepository? = null,
    ownerPubkey: String? = null,
    prefs: SharedPreferences? = null,
) : ViewModel() {
    val repository: Inbox? = source?.let { Inbox(it, ownerPubkey, prefs, viewModelScope) }

    val openTarget = MutableStateFlow<ConversationTarget?>(null)

    fun openConversation(target: ConversationTarget) {
        openTarget.value = target
    }

    /**
     * The account's messages: [messagesByPeer] by conversation key, [conversations] newest first (the account's own
     * key left out of the participants), [unreadState] whether messages newer than [lastReadTimestamp] arrived; the
     * read mark is kept in [prefs] under "last_read_dm". [lock] guards reads of the messages.
     */
    class Inbox(private val source: DmRepository, ownerPubkey: String?, val prefs: SharedPreferences?, scope: CoroutineScope) {
        val lock = Any()

        val messagesByPeer: Map<String, List<DmMessage>> get() = source.conversations.value

        @Volatile
        var lastReadTimestamp: Long = prefs?.getLong("last_read_dm", 0L) ?: 0L

        val unreadState = MutableStateFlow(false)

        val conversations: StateFlow<List<DmConversation>> = source.conversations
            .map { all -> toList(all, ownerPubkey) }
            .stateIn(scope, SharingStarted.Eagerly, toList(source.conversations.value, ownerPubkey))

        private fun toList(all: Map<String, List<DmMessage>>, ownerPubkey: String?): List<DmConversation> {
            val list = all.filterValues { it.isNotEmpty() }.map { (key, messages) ->
                val members = key.split(",").filter { it.isNotEmpty() }
                val others = members.filter { it != ownerPubkey }
                DmConversation(key, others.ifEmpty { members }, messages, messages.maxOf { it.createdAt })
            }.sortedByDescending { it.lastMessageAt }
            unreadState.value = list.any { it.lastMessageAt > lastReadTimestamp }
            return list
        }
    }
}
