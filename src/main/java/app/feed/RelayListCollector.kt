/*
 * Updates a ComposeViewModel's flows from emissions in one of two modes, set by constructor
 * argument order: owner first selects a group room from a list, owner last shows matching notices.
 */
package app.feed

import app.repo.GroupRoom
import kotlinx.coroutines.flow.FlowCollector

class RelayListCollector private constructor(private val kind: Int, private val owner: ComposeViewModel, private val url: String, private val action: String) : FlowCollector<Any?> {
    constructor(owner: ComposeViewModel, url: String, action: String) : this(0, owner, url, action)

    constructor(url: String, action: String, owner: ComposeViewModel) : this(1, owner, url, action)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Rooms match url by groupId and action by relayUrl; no match nulls the selection
                // and empties the list.
                val match = (value as List<GroupRoom>).firstOrNull { it.groupId == url && it.relayUrl == action }
                owner.selectedGroupFlow.value = match
                owner.groupsFlow.value = match?.messages ?: emptyList()
                if (match != null && match.messages.isNotEmpty()) {
                    owner.noticeFlow.value = null
                }
            }
            1 -> {
                val (relayUrl, hexPubkey, message) = value as kotlin.Triple<String, String, String>
                // hexPubkey is checked by substring, so action "ab" accepts "00ab11".
                if (relayUrl == url && hexPubkey.contains(action)) {
                    owner.noticeFlow.value = message
                }
            }
        }
    }
}
