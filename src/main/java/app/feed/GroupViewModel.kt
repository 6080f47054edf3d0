package app.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.GroupRegistry
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * The view model of a relay group's room (NIP-29). The screens give it the relay pool and the
 * group registry; its work runs in [scope] and ends with the view model.
 */
class GroupViewModel : ViewModel() {
    var relayPool: RelayPool? = null
    var registry: GroupRegistry? = null

    val scope: CoroutineScope get() = viewModelScope

    /**
     * Asks the group's relay to remove [member] from [groupId]: a moderation event of kind 9001
     * (remove-user) with the group's "h" tag and the member's "p" tag, signed by [signer] and
     * sent to [relayUrl] only. Nothing is sent when the signer gives no event.
     */
    suspend fun publishMemberRemoval(relayPool: RelayPool, signer: Signer, relayUrl: String, groupId: String, member: String) {
        val event = signer.createSignedEvent(9001, "", listOf(listOf("h", groupId), listOf("p", member))) ?: return
        val frame = JsonArray(listOf(JsonPrimitive("EVENT"), Json.parseToJsonElement(event.toJson()).jsonObject))
        relayPool.send(relayUrl, frame.toString())
    }
}
