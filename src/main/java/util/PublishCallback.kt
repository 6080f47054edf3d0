package util

import app.feed.FeedViewModel4
import app.nostr2.NostrEvent
import protocol.ReplyTags

/**
 * What happens to a reply once its proof of work is mined and it is signed ([invoke]): [kind] 0
 * sends it to the relays (through the author's outbox router when there is one) and files it in
 * the event repository under [parent] and the thread's root.
 */
class PublishCallback(
    private val app: FeedViewModel4,
    private val parent: NostrEvent,
    private val kind: Int,
) : (NostrEvent) -> Unit {
    override fun invoke(reply: NostrEvent) {
        when (kind) {
            0 -> {
                val message = "[\"EVENT\"," + reply.toJson() + "]"
                val router = app.outboxRouter
                if (router != null) router.publish(message, parent.pubkey) else app.relayPool.sendToAll(message)
                app.eventRepository.addEvent(reply)
                app.eventRepository.addReply(parent.id, reply.id)
                val root = ReplyTags.rootId(parent)
                if (root != null && root != parent.id) app.eventRepository.addReply(root, reply.id)
            }
            else -> throw IllegalStateException("PublishCallback has no kind $kind")
        }
    }
}
