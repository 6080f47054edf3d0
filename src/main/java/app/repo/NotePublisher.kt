/*
 * Signs a kind-1 note and sends it to the relays of the given event's author, then records the
 * note locally as a reply. The author's DM relays are tried first. If there are none, their read
 * relays from the relay list store are used, and the list is fetched once when none are known.
 * Only when at least one relay accepts does a second copy go through the pool, or get logged, and
 * the reply get stored and linked.
 */
package app.repo

import app.coroutines2.Logger
import app.feed.PreviewLoadContinuation
import app.nostr.EventTags
import app.nostr2.EventBuilder
import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.nostr2.TimedTags
import app.relay.RelayPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray

object NotePublisher {
    suspend fun publish(
        signer: Signer,
        relayPool: RelayPool,
        resolve: idSource,
        relayList: RelayListStore?,
        repo: EventRepository2?,
        event: NostrEvent,
        content: String,
        tags: List<List<String>>,
        minDifficulty: Int,
    ): PublishResult {
        val pubkey = signer.publicKey()
        var createdAt = System.currentTimeMillis() / 1000
        var tags2 = tags
        // With a positive difficulty, the tags and timestamp come from the mining continuation run
        // on Dispatchers.Default. Its result must be a TimedTags, or the cast throws.
        if (minDifficulty > 0) {
            val mined = withContext(Dispatchers.Default, PreviewLoadContinuation(pubkey, content, tags, minDifficulty, createdAt))
            val timed = mined as TimedTags
            tags2 = timed.tags
            createdAt = timed.createdAt
        }

        // event2 goes to the author's relays and event3 through the pool's own send. Both use the
        // same mined tags and createdAt.
        val event2 = EventBuilder.build(signer, pubkey, content, tags2, kind = 1, createdAt = createdAt)
        val event3 = EventBuilder.build(signer, pubkey, content, tags2, kind = 1, createdAt = createdAt)
        val result = NostrUtils.fetchDmRelays(event.pubkey, relayPool, resolve, false)
        // Without DM relays, fall back to the recipient's read relays, fetching their relay list if none are known
        val urls: List<String> = if (result.isEmpty()) {
            if (relayList == null) {
                emptyList()
            } else {
                relayList.getReadRelays(event.pubkey)?.takeIf { it.isNotEmpty() }
                    ?: NostrUtils.SECONDARY_INSTANCE.fetchRelayList(event.pubkey, relayPool, relayList).let {
                        relayList.getReadRelays(event.pubkey)?.takeIf { it.isNotEmpty() } ?: emptyList()
                    }
            }
        } else {
            result
        }
        // With no relay to try, nothing is sent and the result is a count of 0 with no id.
        if (urls.isEmpty()) {
            return PublishResult(0, null)
        }
        val element = Json.parseToJsonElement(event2.toJson())
        // The wire message is the two-element array ["EVENT", event].
        val message = buildJsonArray {
            add("EVENT")
            add(element)
        }.toString()
        var successCount = 0
        // Every relay is tried, and only the sends that return true are counted. If 2 of 3 relays
        // accept, the result is PublishResult(2, id).
        urls.forEach { relay ->
            if (relayPool.sendTo(relay, message)) {
                successCount++
            }
        }
        if (successCount == 0) {
            return PublishResult(0, null)
        } else {
            val element2 = Json.parseToJsonElement(event3.toJson())
            val ownMessage = buildJsonArray {
                add("EVENT")
                add(element2)
            }.toString()
            // When the pool is closed, the encoded message is only logged and not sent.
            if (relayPool.isOpen()) {
                relayPool.send(ownMessage)
            } else {
                Logger.log(
                    relayPool.encode(
                        ownMessage
                    )
                )
            }
            val wrappedID = NostrEvent.computeId(
                1,
                createdAt,
                pubkey,
                content,
                tags2
            )
            // The stored copy carries an empty signature and an id computed from kind 1,
            // createdAt, pubkey, content and tags2.
            val wrapped = NostrEvent(wrappedID, pubkey, createdAt, 1, tags2, content, "")
            repo?.pendingIds?.add(wrappedID)
            repo?.storeEvent(wrapped)
            repo?.addReply(event.id, wrappedID)
            // The note is also linked to the thread root, except when the root is the parent
            // itself, which was already linked above.
            var rootId = EventTags.getRootId(event)
            if (rootId != null) {
                if (rootId == event.id) {
                    rootId = null
                }
                if (rootId != null && repo != null) {
                    repo.addReply(rootId, wrappedID)
                }
            }
            // Maps the signed event3 id to the locally computed id.
            resolve.recordId(event3.id, wrappedID)
            return PublishResult(successCount, wrappedID)
        }
    }
}
