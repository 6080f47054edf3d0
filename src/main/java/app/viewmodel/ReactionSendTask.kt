package app.viewmodel

import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sends a reaction (kind 7, NIP-25) to a room message: [emoji] as content, the message's "e" tag,
 * its author's "p" tag, the group's "h" tag in a relay group, and an "emoji" tag with [url] for a
 * custom emoji; signed by [signer] and published on [pool]. Nothing is sent when the signer gives
 * no event. [completion] is unused (the compiled callers pass null); [kind] 4 is the only one.
 */
class ReactionSendTask(
    private val messageId: String,
    private val pubkey: String,
    private val model: MessageViewModel,
    private val url: String?,
    private val emoji: String,
    private val signer: Signer,
    private val pool: RelayPool,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tags = ArrayList<List<String>>()
        tags.add(listOf("e", messageId))
        tags.add(listOf("p", pubkey))
        if (model.groupId.isNotEmpty()) tags.add(listOf("h", model.groupId))
        if (url != null) tags.add(listOf("emoji", emoji.removeSurrounding(":"), url))
        val event = signer.createSignedEvent(7, emoji, tags) ?: return
        pool.publish(event)
    }
}
