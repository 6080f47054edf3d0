package app.feed

import android.util.Log
import app.nostr.GroupParser
import app.nostr2.GroupMetadata
import app.relay.RelayPool
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onSubscription

/**
 * A group preview's listener (PreviewMetadataFetcher): collects the pool's events, completes
 * [subscribed] once it listens, then the metadata with the first kind 39000 answer under
 * [metaSubscriptionId] and the members with the first kind 39002 answer under
 * [membersSubscriptionId] (app.events.EventLambda kind 4 does the same per event). The fetcher
 * cancels it after its waits. [kind] is the compiled lambda's id (2).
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
        relayPool.events.onSubscription { subscribed.complete(Unit) }.collect { received ->
            val event = received.event
            if (received.subscriptionId == metaSubscriptionId && event.kind == 39000) {
                val meta = GroupParser.parseMetadata(event)
                Log.d("GroupListVM", "[preview] got metadata name=${meta?.name} from ${received.relayUrl}")
                if (meta != null) metaDeferred.complete(meta)
            } else if (received.subscriptionId == membersSubscriptionId && event.kind == 39002) {
                val members = GroupParser.parseMembers(event)
                Log.d("GroupListVM", "[preview] got members count=${members.size} from ${received.relayUrl}")
                membersDeferred.complete(members)
            }
        }
    }
}
