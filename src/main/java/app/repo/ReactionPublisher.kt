/*
 * Sends a kind-7 reaction privately by gift-wrapping it once for each participant of the reacted
 * note: its author and any p-tagged keys, minus the sender. Each wrap goes to that participant's
 * DM relays, which are looked up through NostrUtils.fetchDmRelays with a fallback to DmRelayCache.
 * If at least one relay accepts a wrap, a copy wrapped for the sender is broadcast. A local kind-7
 * event with an empty signature is then added to EventRepository and marked optimistic. The result
 * carries the count of accepted relay sends and the id of the first wrap that had relays.
 */
package app.repo

import app.nostr2.GiftWrap
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.RelayPool
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

/** Publishes reactions gift-wrapped to every participant and to self. */
object ReactionPublisher {

    suspend fun publishReaction(
        signer: Signer,
        relayPool: RelayPool,
        relayListCache: RelayListCache,
        dmRelayCache: DmRelayCache,
        eventRepo: EventRepository,
        reactedEvent: NostrEvent,
        reaction: String,
        emojiUrl: String?
    ): GiftWrapSendResult {
        val senderPubkey = signer.pubkeyHex
        // Duplicates are removed and the sender is excluded. For example, if author A tags A and B
        // and B is the sender, the list is [A].
        val participants = buildList {
            add(reactedEvent.pubkey)
            for (tag in reactedEvent.tags) { if (tag.size >= 2 && tag[0] == "p") add(tag[1]) }
        }.distinct().filter { it != senderPubkey }
        // If the sender is the only participant, nothing is sent, no self copy is made and no
        // local event is added.
        if (participants.isEmpty()) return GiftWrapSendResult(0, null)

        // One timestamp is shared by every wrap and by the local event.
        val createdAt = System.currentTimeMillis() / 1000
        var notesSent = 0
        var wrapId: String? = null

        for (participant in participants) {
            // The value 1 is the reacted event's kind, which matches the "k" tag added below.
            val wrap = GiftWrap.wrapReaction(signer, participant, reactedEvent.id, reactedEvent.pubkey, 1, reaction, emojiUrl, createdAt)
            var relays: List<String> = NostrUtils.fetchDmRelays(participant, relayPool, relayListCache, false)
            if (relays.isEmpty()) {
                // Fall back to cached relays, fetching them once if nothing is cached
                relays = dmRelayCache.getDmRelays(participant)?.takeIf { it.isNotEmpty() }
                    ?: run {
                        NostrUtils.fetchDmRelayList(participant, relayPool, dmRelayCache)
                        dmRelayCache.getDmRelays(participant)?.takeIf { it.isNotEmpty() } ?: emptyList()
                    }
            }
            // A participant with no relays is skipped and adds nothing to the count.
            if (relays.isNotEmpty()) {
                val element = Json.parseToJsonElement(wrap.toJson())
                val msg = buildJsonArray {
                    add("EVENT")
                    add(element)
                }.toString()
                // The count grows once per relay that accepted the send, so one participant with
                // three accepting relays adds 3.
                for (r in relays) { if (relayPool.sendTo(r, msg)) notesSent++ }
                // Only the first sent wrap's id is returned.
                if (wrapId == null) wrapId = wrap.id
            }
        }

        // If no relay accepted any wrap, the self copy and the local event are both skipped.
        if (notesSent == 0) return GiftWrapSendResult(0, null)

        // Gift wrap addressed to the sender
        val selfWrap = GiftWrap.wrapReaction(signer, senderPubkey, reactedEvent.id, reactedEvent.pubkey, 1, reaction, emojiUrl, createdAt)
        val selfElement = Json.parseToJsonElement(selfWrap.toJson())
        val selfMsg = buildJsonArray {
            add("EVENT")
            add(selfElement)
        }.toString()
        // When the pool is not connected, the message goes to prepareBroadcast instead of being
        // broadcast.
        if (relayPool.isConnected) relayPool.broadcast(selfMsg) else relayPool.prepareBroadcast(selfMsg)

        // Locally add the reaction event
        val publicTags = buildList<List<String>> {
            add(listOf("e", reactedEvent.id))
            add(listOf("p", reactedEvent.pubkey))
            add(listOf("k", "1"))
            // The emoji tag's shortcode drops the surrounding colons, so ":fire:" becomes "fire".
            if (emojiUrl != null) add(listOf("emoji", reaction.removeSurrounding(":"), emojiUrl))
        }
        // The id is computed from the same kind, time, pubkey, content and tags as the event. The
        // signature is left empty because the event is not signed.
        val localReaction = NostrEvent(
            id = NostrEvent.computeId(7, createdAt, senderPubkey, reaction, publicTags),
            pubkey = senderPubkey, createdAt = createdAt, kind = 7,
            tags = publicTags, content = reaction, sig = ""
        )
        // The id is registered as optimistic before the event is handed to addEvent.
        eventRepo.optimisticEventIds.add(localReaction.id)
        eventRepo.addEvent(localReaction)

        return GiftWrapSendResult(notesSent, wrapId)
    }
}
