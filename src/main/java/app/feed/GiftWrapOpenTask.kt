/*
 * Walks a snapshot of the owner's pending gift wraps and, for each, decrypts the wrap to a seal
 * and the seal to a rumor with the same signer. A usable rumor becomes a DmMessage stored under
 * its conversation key, and the wrap id is then mapped to the rumor id. The ids of handled wraps
 * are gathered in a list and handed to the owner's settle once, after the loop.
 */
package app.feed

import app.nostr2.DmMessage
import app.nostr2.GiftWrap
import app.nostr2.NostrEvent
import app.nostr2.RelayMessage
import app.nostr2.Rumor
import app.nostr2.Signer
import app.repo.Clock
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * SignerViewModel.sign's task: opens the account's ([uid]) pending gift wraps (NIP-59) with
 * [signer] and puts each direct message (a kind-14 rumor, NIP-17) into [conversations] under its
 * conversation key, the sorted participants joined by "," as the senders keep theirs. A wrap the
 * signer can't decrypt now stays pending; one whose seal or rumor doesn't hold up is dropped.
 */
class GiftWrapOpenTask(
    private val conversations: Clock,
    private val signer: Signer,
    private val uid: String,
    private val owner: SignerViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val done = ArrayList<String>()
        for (pending in owner.pendingSnapshot()) {
            val wrap = pending.event
            // A wrap already mapped to a message counts as done without decrypting again;
            // setWrapId below is what makes this check hit on later passes.
            if (conversations.messageIdForWrap(wrap.id) != null) {
                done.add(wrap.id)
                continue
            }
            // A throw or null here skips the wrap without adding it to done, so it stays pending
            // for a later pass.
            val sealJson = try {
                signer.decryptMessage(wrap.content, wrap.pubkey)
            } catch (e: Exception) {
                null
            } ?: continue
            val rumor = try {
                val seal = NostrEvent.fromJson(sealJson)
                // The seal must be a valid kind 13, and the rumor is kept only when its pubkey
                // matches the seal's signer.
                if (seal.kind != 13 || !seal.isValid()) null
                else signer.decryptMessage(seal.content, seal.pubkey)
                    ?.let { parseRumor(RelayMessage.factory.parseToJsonElement(it).jsonObject) }
                    ?.takeIf { it.pubkey == seal.pubkey }
            } catch (e: Exception) {
                null
            }
            // Past this point the wrap is settled even if its rumor is unusable, so it is not
            // retried.
            done.add(wrap.id)
            if (rumor == null || rumor.kind != 14) continue
            // For example, a rumor from A tagging p B and p A gives [B, A].
            val participants = (rumor.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] } + rumor.pubkey).distinct()
            if (uid !in participants) continue
            val rumorId = GiftWrap.rumorId(rumor)
            val replyTo = rumor.tags.firstOrNull { it.size >= 2 && it[0] == "e" }?.get(1)
            val message = DmMessage(
                rumorId, rumor.pubkey, rumor.content, rumor.createdAt,
                giftWrapId = wrap.id,
                relayUrls = setOf(pending.relayUrl),
                rumorId = rumorId,
                replyToId = replyTo,
                participants = participants,
            )
            // Sorting gives one key whatever the tag order: [B, A] is stored under "A,B".
            conversations.insertMessage(participants.sorted().joinToString(","), message)
            conversations.setWrapId(wrap.id, rumorId)
        }
        owner.settle(done)
    }

    /**
     * A missing field throws at !!; the catch above turns that into a null rumor.
     */
    private fun parseRumor(json: JsonObject): Rumor = Rumor(
        json["pubkey"]!!.jsonPrimitive.content,
        json["created_at"]!!.jsonPrimitive.long,
        json["kind"]!!.jsonPrimitive.int,
        json["content"]!!.jsonPrimitive.content,
        ArrayList(json["tags"]!!.jsonArray.map { tag -> tag.jsonArray.map { it.jsonPrimitive.content } }),
    )
}
