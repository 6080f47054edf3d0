package app.feed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Runs when a collector of the pool's messages is subscribed (onSubscription), so a request sent
 * after [ready] completes cannot miss its answers; [kind] 0 the relay results, 1 the replies
 * (NostrCoroutine 1 and 2).
 */
class SubscriptionReadyTask(
    private val ready: CompletableDeferred<*>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (FlowCollector<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<*>) {
        (ready as CompletableDeferred<Unit>).complete(Unit)
    }
}
