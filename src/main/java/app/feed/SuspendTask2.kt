package app.feed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import app.nostr2.NostrEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import search.MentionSearch
import kotlin.coroutines.Continuation

/**
 * Suspend bodies of NostrCoroutine (which names this class SuspendTask; app.feed.SuspendTask is
 * another merged class), selected by [kind]:
 * 15 runs the window recomposer's body ([second]) on the window's frame clock ([third]);
 * 28 collects the profiles (kind 0) that the mention search [first] gets under the subscription
 * [second]: each not among the local results ([third]) nor found yet goes into [fourth] and the
 * search's results, after the local ones ([fifth]).
 */
class SuspendTask2 private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : suspend (CoroutineScope) -> Unit {
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, null, null)

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, third, fourth, fifth)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            15 -> {
                val body = second as suspend (CoroutineScope) -> Unit
                withContext(third as MonotonicFrameClock) { body(this) }
            }
            28 -> {
                val search = first as MentionSearch
                val seen = third as Set<*>
                val found = fourth as MutableList<Any?>
                val local = fifth as List<*>
                search.relayPool.eventsFor(second as String).collect { event ->
                    if (event.kind != 0 || event.pubkey in seen) return@collect
                    if (found.any { (it as NostrEvent).pubkey == event.pubkey }) return@collect
                    found.add(event)
                    search.setResults(local.filterIsInstance<NostrEvent>() + found.map { it as NostrEvent })
                }
            }
            else -> throw IllegalStateException("SuspendTask2 has no kind $kind")
        }
    }
}
