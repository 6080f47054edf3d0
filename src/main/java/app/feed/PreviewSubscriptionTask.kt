package app.feed

import app.nostr2.GroupMetadata
import app.nostr2.NostrEvent
import app.relay.RelayPool
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onSubscription

/**
 * The collector of a relay group's preview (PreviewMetadataFetcher, [kind] 2): listens on
 * [relayPool]'s events, completes [subscribed] once it listens (the REQs go out after that), then
 * completes [metaDeferred] with the group's metadata (kind 39000 on [metaSubscriptionId]) and
 * [membersDeferred] with its members' pubkeys (kind 39002 on [membersSubscriptionId]). It runs until
 * the fetcher cancels it.
 */
class PreviewSubscriptionTask(
    val relayPool: RelayPool,
    val subscribed: CompletableDeferred<Unit>,
    val metaSubscriptionId: String,
    val metaDeferred: CompletableDeferred<GroupMetadata>,
    val membersSubscriptionId: String,
    val membersDeferred: CompletableDeferred<List<String>>,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        relayPool.events
            .onSubscription { subscribed.complete(Unit) }
            .collect { relayEvent ->
                val event = relayEvent.event
                if (relayEvent.subscriptionId == metaSubscriptionId && event.kind == 39000) {
                    parseMetadata(event)?.let { metaDeferred.complete(it) }
                } else if (relayEvent.subscriptionId == membersSubscriptionId && event.kind == 39002) {
                    membersDeferred.complete(
                        event.tags.filter { it.size >= 2 && it[0] == "p" }.map { it[1] }.distinct()
                    )
                }
            }
    }

    /** NIP-29 group metadata: the "d" tag is the group id; name, picture, about and the flag tags. */
    private fun parseMetadata(event: NostrEvent): GroupMetadata? {
        val groupId = event.tags.firstOrNull { it.size >= 2 && it[0] == "d" }?.get(1) ?: return null
        fun value(name: String): String? = event.tags.firstOrNull { it.size >= 2 && it[0] == name }?.get(1)
        fun flag(name: String): Boolean = event.tags.any { it.isNotEmpty() && it[0] == name }
        return GroupMetadata(
            groupId = groupId,
            name = value("name"),
            picture = value("picture"),
            about = value("about"),
            isPrivate = flag("private"),
            isRestricted = flag("restricted"),
            isHidden = flag("hidden"),
            isClosed = flag("closed"),
        )
    }
}
