/*
 * Fetches a group preview from one relay. A launched subscription task signals that it is ready,
 * and then requests for kind 39000 metadata and kind 39002 members go out, both filtered by the
 * group id. The two deferreds handed to that task are awaited with timeouts, and the task is
 * cancelled once both waits end. A result is discarded if the view model's preview generation has
 * moved past name. Otherwise it is cached under isPlaying, but only when metadata or members
 * arrived.
 */
package app.feed

import android.util.Log
import app.nostr2.EventBuilder
import app.nostr2.GroupMetadata
import app.nostr2.RelayFilter
import app.relay.RelayPool
import app.repo.GroupPreview
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class PreviewMetadataFetcher(
    val relayPool: RelayPool,
    val idValue: String,
    val metaSubscriptionId: String,
    val id: String,
    val membersSubscriptionId: String,
    val name: Long,
    val activeAccount: GroupDiscoverViewModel,
    val isPlaying: String,
    val metaDeferredBody: CompletableDeferred<GroupMetadata>,
    val membersDeferredBody: CompletableDeferred<List<String>>,
) : suspend (CoroutineScope) -> GroupPreview {

    override suspend fun invoke(scope: CoroutineScope): GroupPreview {
        // If the task never completes this, the await below suspends with no timeout.
        val subscribed = CompletableDeferred<Unit>()
        val job = scope.launch(
            Dispatchers.Default,
            block = PreviewSubscriptionTask(
                relayPool,
                subscribed,
                metaSubscriptionId,
                metaDeferredBody,
                membersSubscriptionId,
                membersDeferredBody,
                2,
            ),
        )
        // Wait until the collector is listening before the requests go out.
        subscribed.await()

        // Both requests are sent while the log message is built, metadata first; their return
        // values appear only in the log.
        Log.d(
            "GroupListVM",
            "[preview] REQs sent sentMeta=" + relayPool.sendToRelay(
                idValue,
                EventBuilder.buildReq(metaSubscriptionId, RelayFilter(kinds = listOf(39000), dTags = listOf(id)))
            ) + " sentMembers=" + relayPool.sendToRelay(
                idValue,
                EventBuilder.buildReq(membersSubscriptionId, RelayFilter(kinds = listOf(39002), dTags = listOf(id)))
            ) + " relay=" + idValue
        )

        val result = withTimeoutOrNull(5000L) { metaDeferredBody.await() }
        Log.d(
            "GroupListVM",
            "[preview] metadata result=${result?.id} (${if (result == null) "timed out" else "ok"})"
        )

        // Members get at most 1000 ms after the metadata wait, so a full timeout takes about 6 s;
        // a timeout yields an empty list.
        val members = withTimeoutOrNull(1000L) { membersDeferredBody.await() } ?: emptyList()
        Log.d("GroupListVM", "[preview] members result=${members.size}")

        job.cancel()
        val groupPreview = GroupPreview(result, members)

        // A newer preview request has started meanwhile; discard this result.
        if (name != activeAccount.previewGeneration) {
            // Returns an empty preview instead of the fetched one, and leaves the cache untouched.
            return GroupPreview(null, emptyList())
        }

        if (result == null && members.isEmpty()) {
            return groupPreview
        }

        activeAccount.previewCache[isPlaying] = groupPreview
        return groupPreview
    }
}
