/*
 * Runs as a coroutine body that sends one direct message. It finds and connects the recipient's DM
 * relays, reads the proof-of-work setting, then builds and publishes the event. It then builds a
 * copy addressed to the sender and hands it to the pool. Signing uses the given signer when there
 * is one, otherwise the locally held keypair. Both paths store the message under a sorted
 * conversation key and link the self-copy's id to the stored message id.
 */
package app.feed

import android.util.Log
import app.nostr.HexCodec
import app.nostr.DmRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonPrimitive
import app.nostr2.DmMessage
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.nostr2.SignerException
import app.relay.RelayPool
import app.repo.Clock

/** Sends a DM and a self-copy to the relays, stores the message and clears the sending flag. */
class DmSendCoroutine2(
    private val sender: DmSender,
    private val recipientPubkey: String,
    private val relayPool: RelayPool,
    private val clock: Clock,
    private val signer: Signer?,
    private val content: String
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form (SwitchInvoker): the continuation is the launch's own. */
    constructor(sender: DmSender, recipientPubkey: String, relayPool: RelayPool, clock: Clock, signer: Signer?, content: String, completion: kotlin.coroutines.Continuation<*>?) :
        this(sender, recipientPubkey, relayPool, clock, signer, content)

    override suspend operator fun invoke(scope: CoroutineScope) {
        // Read before the try, so the finally block can reset the same flag on every exit,
        // including the early return when no keypair exists.
        val dmSending = sender.dmSending
        try {
            val dmRelays = sender.loadDmRelays(recipientPubkey, relayPool, clock)
            val relays = sender.connectDmRelays(recipientPubkey, dmRelays, relayPool)
            // Enabled defaults to true and difficulty to 12. If settings or prefs is null, the
            // comparison with true fails and difficulty is 0. With prefs present but no stored
            // values, difficulty becomes 12.
            val powDifficulty = if (sender.settings?.prefs?.getBoolean("pow_dm_enabled", true) == true) {
                sender.settings?.prefs?.getInt("pow_dm_difficulty", 12) ?: 0
            } else {
                0
            }

            if (signer != null) {
                val event = EventBuilder.createDmWithSigner(
                    signer, recipientPubkey, content, powDifficulty = powDifficulty
                )
                val publishedRelays = sender.publishToRelays(relayPool, relays, serializeEvent(event))
                // Self-copy for own DM list
                val selfCopy = EventBuilder.createDmWithSigner(
                    signer, signer.pubkey(), content,
                    originalRecipient = recipientPubkey, powDifficulty = powDifficulty
                )
                val s = serializeEvent(selfCopy)
                // The self-copy goes to the whole pool rather than the DM relay list: it is sent
                // now if the pool is connected, otherwise queued.
                if (relayPool.isConnected()) relayPool.send(s) else relayPool.enqueue(s)
                val ownPubkey = signer.pubkey()
                // Sorting makes the key the same whoever sent the message, so "b1" and "a2" always
                // give "a2,b1".
                val conversationKey = listOf(recipientPubkey, ownPubkey).sorted().joinToString(",")
                // The id is the event id plus the send time in seconds, for example "abc:1000".
                val messageId = event.id + ":" + System.currentTimeMillis() / 1000
                clock.insertMessage(
                    conversationKey,
                    DmMessage(
                        messageId, signer.pubkey(), content, System.currentTimeMillis() / 1000,
                        event.id, publishedRelays, peerKey = DmRepo.peerKey(recipientPubkey)
                    )
                )
                // Links the self-copy's event id to the stored message id.
                clock.setWrapId(selfCopy.id, messageId)
            } else {
                // Local key
                val keypair = sender.keyManager.currentKeypair() ?: return

                val senderPubkey = HexCodec.encode(keypair.publicKey)
                val event = EventBuilder.createDm(
                    keypair.privateKey, keypair.publicKey, HexCodec.decode(recipientPubkey), content,
                    powDifficulty = powDifficulty
                )
                val publishedRelays = sender.publishToRelays(relayPool, relays, serializeEvent(event))

                // Self-copy for own DM list
                val selfCopy = EventBuilder.createDm(
                    keypair.privateKey, keypair.publicKey, keypair.publicKey, content,
                    originalRecipient = recipientPubkey, powDifficulty = powDifficulty
                )
                val s = serializeEvent(selfCopy)
                if (!relayPool.isConnected()) relayPool.enqueue(s) else relayPool.send(s)

                val conversationKey = listOf(recipientPubkey, senderPubkey).sorted().joinToString(",")
                val messageId = event.id + ":" + System.currentTimeMillis() / 1000
                clock.insertMessage(
                    conversationKey,
                    DmMessage(
                        messageId, senderPubkey, content, System.currentTimeMillis() / 1000,
                        event.id, publishedRelays, peerKey = DmRepo.peerKey(recipientPubkey)
                    )
                )
                clock.setWrapId(selfCopy.id, messageId)
            }
        } catch (e: SignerException) {
            // SignerException is caught before the general Exception so a cancelled signing gets
            // its own log line. Both cases are only logged and not rethrown, so the coroutine
            // completes normally.
            Log.w("NotifVM", "DM signing cancelled", e)
        } catch (e: Exception) {
            Log.w("NotifVM", "DM send failed", e)
        } finally {
            dmSending.value = false
        }
    }

    /**
     * The event JSON is parsed into an element so it is embedded as an object rather than a quoted
     * string, giving the relay message ["EVENT", {...}].
     */
    private fun serializeEvent(event: NostrEvent): String {
        val eventJson = Json.parseToJsonElement(event.toJson())
        return JsonArray(listOf(JsonPrimitive("EVENT"), eventJson)).toString()
    }
}
