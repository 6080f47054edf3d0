package app.wallet.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.DmConversation
import app.repo.DmRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The chat screen's direct messages: the account's DmRepository seen as a list of conversations.
 * dmRepository is null while there is no repository (no account yet).
 */
class DmViewModel(
    repository: DmRepository? = null,
    ownerPubkey: String? = null,
) : ViewModel() {
    val dmRepository: Conversations? = repository?.let { Conversations(it, ownerPubkey, viewModelScope) }

    /**
     * The repository's conversations, newest first. A conversation's key is its sorted members
     * joined by ","; the account's own key is left out of the participants.
     */
    class Conversations(repository: DmRepository, ownerPubkey: String?, scope: CoroutineScope) {
        val conversations: StateFlow<List<DmConversation>> = repository.conversations
            .map { all -> toList(all, ownerPubkey) }
            .stateIn(scope, SharingStarted.Eagerly, toList(repository.conversations.value, ownerPubkey))

        private fun toList(all: Map<String, List<app.nostr2.DmMessage>>, ownerPubkey: String?): List<DmConversation> =
            all.filterValues { it.isNotEmpty() }
                .map { (key, messages) ->
                    val members = key.split(",").filter { it.isNotEmpty() }
                    val others = members.filter { it != ownerPubkey }
                    DmConversation(key, others.ifEmpty { members }, messages, messages.maxOf { it.createdAt })
                }
                .sortedByDescending { it.lastMessageAt }
    }
}
