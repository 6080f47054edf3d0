package app.feed

import android.util.Log
import app.nostr2.RelayFilter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Collects the follow list's pubkeys (StartupCoroutine 4), as a suspend lambda of one argument:
 * (value, continuation). [previousPubkeys] holds the set seen last. When the set changes, the
 * relay lists (kind 10002) of the new follows that are not kept yet are asked for, and the relay
 * scores are counted again.
 */
class FollowListChangeHandler(
    private val previousPubkeys: Ref.ObjectRef<Any?>,
    private val coordinator: StartupCoordinator2,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? {
        val pubkeys = value as Set<*>
        val previous = previousPubkeys.element as Set<*>?
        if (pubkeys == previous) return Unit
        previousPubkeys.element = pubkeys
        val added = pubkeys.filter { previous == null || it !in previous }.map { it as String }
        if (added.isNotEmpty()) {
            val missing = coordinator.noteStore.filterUncached(added)
            Log.d("StartupCoord", "Follow list changed: ${added.size} new follows, ${missing.size} relay lists to fetch")
            coordinator.relayClient.subscribeToAuthors("relay-lists-new", missing, listOf(RelayFilter(listOf(10002))), true)
        }
        coordinator.recomputeRelayScores()
        return Unit
    }
}
