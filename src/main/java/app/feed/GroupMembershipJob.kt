/*
 * Publishes a group event through `client.publishEvent` with one `h` tag holding `groupId`. Case 0
 * sends kind 9008 labelled `deleteGroup`, and any other case sends kind 9022 labelled
 * `leaveGroup`. Both use empty content and the value `10000L`.
 */
package app.feed

import app.nostr.BufferUtils
import app.nostr2.Signer
import app.relay.RelayPool

class GroupMembershipJob(
    private val client: GroupDiscoverViewModel,
    private val session: RelayPool,
    private val request: Signer,
    private val accountId: String,
    private val groupId: String,
    private val caseIndex: Int,
) {

    suspend fun invoke() {
        val listOf = BufferUtils.singletonList2(listOf("h", groupId))
        if (caseIndex == 0) {
            client.publishEvent(session, request, accountId, 9008, "", listOf, "deleteGroup/9008", 10000L)
        } else {
            client.publishEvent(session, request, accountId, 9022, "", listOf, "leaveGroup/9022", 10000L)
        }
    }
}
