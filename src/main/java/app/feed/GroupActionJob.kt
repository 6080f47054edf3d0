/*
 * Sends one group moderation event through relayClient.sendGroupEvent, with the kind choosing
 * which. Kind 0 sends a kind 9009 event tagged "h" with hash and "code" with target. Every other
 * kind sends kind 9001 with "p" set to target. Both pass empty content and 10000L.
 */
package app.feed

import app.nostr2.Signer as NostrApiClient
import app.feed.GroupDiscoverViewModel as GroupClient
import app.relay.RelayPool

class GroupActionJob(
    private val relayClient: GroupClient,
    private val session: RelayPool,
    private val api: NostrApiClient,
    private val sessionKey: String,
    private val hash: String,
    private val target: String,
    private val kind: Int,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val session = session
                val sessionKey = sessionKey
                val tagsJson = listOf(
                    listOf("h", hash),
                    listOf("code", target)
                )
                relayClient.sendGroupEvent(session, api, sessionKey, 9009, "", tagsJson, "createInvite/9009", 10000L)
            }
            else -> {
                val session = session
                val sessionKey = sessionKey
                val tagsJson = listOf(
                    listOf("h", hash),
                    listOf("p", target)
                )
                relayClient.sendGroupEvent(session, api, sessionKey, 9001, "", tagsJson, "removeUser/9001", 10000L)
            }
        }
    }
}
