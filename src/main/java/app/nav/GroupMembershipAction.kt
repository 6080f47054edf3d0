package app.nav

import androidx.lifecycle.viewModelScope
import app.feed.GroupDiscoverViewModel
import app.nostr2.Signer
import kotlinx.coroutines.launch

/**
 * The relay group room's join (kind 0, a NIP-29 join request 9021) and leave (kind 1, 9022)
 * buttons: the signed request goes to the group's relay. Without a signer (read-only account)
 * nothing is sent.
 */
class GroupMembershipAction(
    private val actions: GroupDiscoverViewModel,
    private val relayUrl: String,
    private val groupId: String,
    private val signer: Signer?,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val signer = signer ?: return
        val tags = listOf(listOf("h", groupId))
        actions.viewModelScope.launch {
            when (kind) {
                0 -> actions.publishEvent(actions.relayPool, signer, relayUrl, 9021, "", tags, "joinGroup/9021", 10000L)
                1 -> actions.publishEvent(actions.relayPool, signer, relayUrl, 9022, "", tags, "leaveGroup/9022", 10000L)
                else -> throw IllegalStateException("GroupMembershipAction kind $kind")
            }
        }
    }
}
