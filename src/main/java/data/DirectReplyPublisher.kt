package data

import app.nostr2.NostrEvent
import app.nostr2.Signer
import app.relay.RelayPool
import app.repo.EventSubscription
import app.repo.RelayListStore
import protocol.ReplyTags

/**
 * Publishes a reply in a thread that was opened directly (from a link, not from the feed), whose
 * author may read relays the account does not use: the reply goes to the account's relays through
 * its publishing session ([publishQueue], tracked) and to the read relays of the replied author
 * and every tagged author that [relayRepository] keeps.
 */
object DirectReplyPublisher {
    suspend fun publish(
        signer: Signer,
        relayPool: RelayPool,
        relayRepository: RelayListStore,
        publishQueue: EventSubscription?,
        eventRepository: EventRepository,
        event: NostrEvent,
        content: String,
        tags: List<List<String>>,
        difficulty: Int,
    ): NostrEvent? {
        val kind = if (event.kind == 1111) 1111 else 1
        val mined = app.feed.PowNoteWorker.mine(signer, kind, content, tags, difficulty) ?: return null
        val inboxPubkeys = tags.filter { it.size >= 2 && (it[0] == "p" || it[0] == "P") }.map { it[1] }.distinct()
        if (publishQueue != null) publishQueue.publish(mined, inboxPubkeys) else relayPool.publish(mined)
        val message = "[\"EVENT\"," + mined.toJson() + "]"
        val inboxRelays = inboxPubkeys.flatMap { relayRepository.getReadRelays(it) ?: emptyList() }.distinct()
        relayPool.sendToRelays(inboxRelays, message)
        eventRepository.addEvent(mined)
        eventRepository.addReply(event.id, mined.id)
        val root = ReplyTags.rootId(event)
        if (root != null && root != event.id) eventRepository.addReply(root, mined.id)
        return mined
    }
}
