package app.media.bridge

import app.feed.EoseCounter
import app.nostr.StepOne
import app.relay.RelayPool
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * The sync engine the view models wait on: it counts the relays' EOSE frames of a subscription on
 * [pool] (the end of its stored events), caches distrust scores of authors, and holds a [delegate]
 * (the object it serves, handed out by [get]).
 */
class ServiceWrapper(
    val pool: RelayPool? = null,
    val delegate: Any? = null,
) {
    /** Distrust score by pubkey, from 0 (trusted) to 1 (unknown to the user's follow graph). */
    private val scores = ConcurrentHashMap<String, Float>()

    /** The held object. */
    fun get(): Any? = delegate

    /** The subscription ids of the EOSE frames the pool's relays send. */
    private fun eoseIds(pool: RelayPool): Flow<String> =
        pool.messages.mapNotNull { (it.second as? StepOne)?.subscriptionId }

    /**
     * Waits until [expectEoseCount] relays have sent EOSE for [subId], at most [timeoutMs]; true
     * when they did in time. One EOSE is the pool's own (any relay's since the REQ went out); for
     * more, the EOSEs that arrive from the call on are counted.
     */
    suspend fun loadPageWithDefaults(subId: String, expectEoseCount: Int = 1, timeoutMs: Long = DEFAULT_TIMEOUT_MS): Boolean {
        val pool = pool ?: return false
        if (expectEoseCount <= 1) return withTimeoutOrNull(timeoutMs) { pool.awaitEose(subId) } != null
        val counter = Ref.IntRef()
        val target = Ref.IntRef()
        target.element = expectEoseCount.coerceAtLeast(1)
        val done = CompletableDeferred<Unit>()
        return coroutineScope {
            val job = launch(start = CoroutineStart.UNDISPATCHED) {
                eoseIds(pool).collect(EoseCounter(subId, counter, target, done, 0))
            }
            val ok = withTimeoutOrNull(timeoutMs) { done.await() } != null
            job.cancel()
            ok
        }
    }

    /** Waits for [expectEoseCount] EOSEs of [subId] (at most the default timeout). */
    suspend fun awaitSubscription(subId: String, expectEoseCount: Int): Boolean =
        loadPageWithDefaults(subId, expectEoseCount)

    suspend fun awaitEose(subId: String, expectEoseCount: Int): Boolean =
        loadPageWithDefaults(subId, expectEoseCount)

    /** Waits for the first EOSE of [subId], at most [timeoutMs]. */
    suspend fun queryWithDefaults(subId: String, timeoutMs: Long = 5_000L): Boolean =
        loadPageWithDefaults(subId, 1, timeoutMs)

    /**
     * The cached distrust score of [pubkey], or null when none is computed yet. [postCount] is the
     * caller's count of the author's stored posts; the follow-graph score does not depend on it.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getCachedScore(postCount: Int, pubkey: String): Float? = scores[pubkey]

    /**
     * Computes and caches in [calc] the distrust score of each of [pubkeys] from the follow graph:
     * 0 for [userPubkey] and the authors it follows, else 1 / (1 + number of the user's follows
     * that follow the author). [followLists] and [followSets] hold each known author's follows;
     * [isCancelled] stops the work between authors.
     */
    suspend fun userList(
        pubkeys: Set<String>,
        followLists: Map<String, List<String>>,
        followSets: Map<String, Set<String>>,
        userPubkey: String,
        calc: ServiceWrapper,
        isCancelled: () -> Boolean,
    ) {
        val myFollows = followSets[userPubkey] ?: followLists[userPubkey]?.toSet() ?: emptySet()
        for (pubkey in pubkeys) {
            if (isCancelled()) return
            val score = if (pubkey == userPubkey || pubkey in myFollows) {
                0f
            } else {
                val followedBy = myFollows.count { follow ->
                    (followSets[follow] ?: followLists[follow]?.toSet())?.contains(pubkey) == true
                }
                1f / (1 + followedBy)
            }
            calc.scores[pubkey] = score
        }
    }

    companion object {
        const val DEFAULT_TIMEOUT_MS = 15_000L

        /**
         * The decompiled callers' form of [loadPageWithDefaults]: [defaults] bit 1 leaves
         * expectEoseCount and bit 2 timeoutMs at their defaults.
         */
        @JvmStatic
        suspend fun loadPageWithDefaults(wrapper: ServiceWrapper, subId: String, expectEoseCount: Int, timeoutMs: Long, defaults: Int): Boolean =
            wrapper.loadPageWithDefaults(
                subId,
                if (defaults and 2 != 0) 1 else expectEoseCount,
                if (defaults and 4 != 0) DEFAULT_TIMEOUT_MS else timeoutMs,
            )
    }
}
