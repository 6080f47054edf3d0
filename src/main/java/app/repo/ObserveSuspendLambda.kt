/*
 * Collects one status stream of an EventSubscription. When kind is 0, it collects
 * statusChannel.dispatcher with a StatusDispatcherCollector; any other kind value collects
 * statusChannel.flow with a StatusFlowCollector.
 */
package app.repo

import kotlinx.coroutines.CoroutineScope

/**
 * Collects one of the subscription's status streams, chosen by [kind].
 */
internal class ObserveSuspendLambda(
    private val subscription: EventSubscription,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 ->  {
                subscription.statusChannel.dispatcher.collect(StatusDispatcherCollector(subscription))
            }
            else ->  {
                subscription.statusChannel.flow.collect(StatusFlowCollector(subscription))
            }
        }
    }
}
