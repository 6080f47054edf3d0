/*
 * Collects one of the owner's update flows into the target until cancelled: arm 0 feeds
 * collectionUpdates to CollectionCollector arm 1, arm 1 feeds emojiUpdates to arm 2, and any other
 * arm feeds setUpdates to arm 3.
 */
package app.feed

class FlowCollectCoroutine(
    private val owner: EventHandler,
    private val target: CollectionState,
    private val arm: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** The callers' form (RelaySyncContinuation): the continuation is the launch's own. */
    constructor(owner: EventHandler, target: CollectionState, completion: kotlin.coroutines.Continuation<*>?, arm: Int) : this(owner, target, arm)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    /**
     * Declared Nothing because collect never returns normally here; run ends only by throwing,
     * such as on cancellation of the launching scope.
     */
    suspend fun run(): Nothing {
        when (arm) {
            0 -> owner.collectionUpdates.collect(CollectionCollector(target, 1))
            1 -> owner.emojiUpdates.collect(CollectionCollector(target, 2))
            else -> owner.setUpdates.collect(CollectionCollector(target, 3))
        }
    }
}
