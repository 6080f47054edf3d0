/*
 * Sends one direct message, signed with the local key pair, to every conversation participant and
 * then to the sender. run first gathers the sender's relays and a proof-of-work difficulty from
 * settings. It then builds one gift wrap per participant and publishes each to that participant's
 * relays, keeping only the result for the sender's own pubkey. Next it sends an extra wrap
 * addressed to the sender through the pool and saves the message through the repository. Any
 * exception restores the draft and sets an error. The sending flags are always reset at the end.
 */
package app.feed

import android.util.Log
import app.nostr.HexCodec
import app.nostr2.DmMessage
import app.nostr2.EventBuilder
import app.nostr2.Keypair
import app.nostr2.ReactionKeys
import app.relay.RelayPool
import app.repo.NostrUtils
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray

/**
 * Sends an encrypted DM with the local signer.
 *
 * The message is gift-wrapped for every conversation participant and
 * published to that participant's relays. A copy addressed to the sender
 * is then sent through the pool and the message is stored locally.
 */
class SendDmMessage(
    private val signer: Keypair, private val recipient: String, private val tagMap: Map<String, String>, private val ownRelays: List<List<String>>, private val extraRelays: List<List<String>>, private val client: DmClient, private val context: RelayPool, private val replyTarget: DmMessage?
) {
    suspend fun run() {
        val errorFlow = client.errorFlow
        val draftFlow = client.draftFlow
        try {
            try {
                val senderHex = HexCodec.encode(signer.publicKey)
                val tagList = ReactionKeys.buildTags(recipient, tagMap)
                val resolvedRelays = ownRelays + extraRelays + tagList
                val clock = client.dmRepository
                // With no repository, the fetched relay list is empty, but resolveRelays is still
                // called with it.
                val fetched = if (clock == null) {
                    emptyList()
                } else {
                    NostrUtils.fetchRelayList(client.ownPubkey, context, clock, false)
                }
                val inboxRelays = client.resolveRelays(fetched, context).relays
                val difficultyPrefs = client.settingsRepository
                // Proof of work is on by default with difficulty 12. A missing settings repository
                // gives 0, which turns mining off.
                val difficulty = if (difficultyPrefs != null && difficultyPrefs.prefs.getBoolean("pow_dm_enabled", true)) {
                    difficultyPrefs.prefs.getInt("pow_dm_difficulty", 12)
                } else {
                    0
                }
                if (difficulty > 0) {
                    // Shows mining progress at zero attempts before the first wrap starts mining.
                    client.sendProgress.value = MiningProgress(1059, difficulty, 0L)
                }
                // This timestamp is in seconds. The rumor, every wrap and the stored message id
                // all share it.
                val createdAt = System.currentTimeMillis() / 1000
                val content = EventBuilder.computeId(EventBuilder.buildRumor(senderHex, recipient, client.myPubkey, resolvedRelays, createdAt))
                var failedRelays: Set<String> = emptySet()
                // One gift wrap per participant; proof of work only for the own copy
                for (pubkey in client.participants) {
                    // Only the wrap for the sender's own pubkey gets the difficulty and a progress
                    // callback. Other participants' wraps are built with difficulty 0.
                    val event = EventBuilder.giftWrap(
                        signer.privateKey,
                        signer.publicKey,
                        HexCodec.decode(pubkey),
                        recipient,
                        resolvedRelays,
                        client.myPubkey,
                        powDifficulty = if (pubkey == client.myPubkey) difficulty else 0,
                        onProgress = if (pubkey == client.myPubkey) {
                            { attempts: Long -> client.sendProgress.value = MiningProgress(1059, difficulty, attempts) }
                        } else {
                            null
                        },
                        createdAt = createdAt
                    )
                    // The sender's own copy goes to the resolved inbox relays. For others, their
                    // DM relays are fetched, and fallback relays are used when that list is empty.
                    val targetRelays = if (pubkey == client.myPubkey) {
                        inboxRelays
                    } else {
                        val dmRelays = client.fetchDmRelays(pubkey, context)
                        if (dmRelays.isEmpty()) {
                            client.fetchFallbackRelays(pubkey, context)
                        } else {
                            dmRelays
                        }
                    }
                    // Parsing the event JSON lets it be embedded as an object, giving a frame
                    // shaped like ["EVENT", {...}].
                    val element = Json.parseToJsonElement(event.toJson())
                    val frame = buildJsonArray {
                        add(JsonPrimitive("EVENT"))
                        add(element)
                    }.toString()
                    val accepted = client.publishToRelays(context, targetRelays, frame)
                    // Only the publish result for the sender's own pubkey is kept. Results for
                    // other participants are discarded.
                    if (pubkey == client.myPubkey) {
                        failedRelays = accepted
                    }
                }
                // This sets the error and restores the draft, but it does not stop the send. The
                // sender copy is still sent and the message is still saved.
                if (failedRelays.isEmpty() && client.participants.size == 1) {
                    draftFlow.value = recipient
                    errorFlow.value = "Failed to deliver — no relays accepted the message"
                }
                // Copy addressed to the sender
                val event = EventBuilder.giftWrap(
                    signer.privateKey,
                    signer.publicKey,
                    signer.publicKey,
                    recipient,
                    resolvedRelays,
                    client.myPubkey,
                    powDifficulty = difficulty,
                    createdAt = createdAt
                )
                // This second wrap, addressed to the sender, is mined again at the same difficulty
                // but reports no progress.
                val element = Json.parseToJsonElement(event.toJson())
                val frame = buildJsonArray {
                    add(JsonPrimitive("EVENT"))
                    add(element)
                }.toString()
                // When the pool is not connected, the frame is queued rather than sent.
                if (context.isConnected()) {
                    context.send(frame)
                } else {
                    context.queue(frame)
                }
                // Each tag maps its second entry to its third. If two tags share a key, the later
                // one wins. A tag with fewer than three entries throws, and the catch below
                // handles it.
                val tags = ReactionKeys.buildTags(recipient, tagMap).associate { it[1] to it[2] }
                // For example, event id "e1" with createdAt 1700 gives "e1:1700".
                val messageId = "${event.id}:$createdAt"
                val message = DmMessage(
                    messageId,
                    senderHex,
                    recipient,
                    createdAt,
                    event.id,
                    failedRelays,
                    content,
                    replyTarget?.rumorId,
                    client.participants,
                    tags
                )
                // Without a repository, both the save and the event link are skipped without any
                // error.
                client.dmRepository?.saveMessage(client.conversationId, message)
                client.dmRepository?.linkEvent(event.id, messageId)
                // The reply target is cleared only after a send with no exception.
                client.replyingTo.value = null
            } catch (e: Exception) {
                // Any exception puts the recipient text back into the draft and shows a generic
                // error.
                draftFlow.value = recipient
                errorFlow.value = "Failed to send message"
                Log.w("DmConversation", "Send failed (local signer)", e)
            }
        } finally {
            // Runs on success and on failure, so the send flags are always reset.
            client.isSending.value = false
            client.sendProgress.value = IdleState
        }
    }
}
