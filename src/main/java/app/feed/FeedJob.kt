package app.feed

import app.sync.SyncController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A screen's sync work, picked by [kind] (the continuation argument is the compiled lambda's).
 * Kind 14: the [controller]'s sync runs as the [sink]'s active job (so it can be cancelled
 * through the sink).
 */
class FeedJob(
    private val controller: SyncController,
    private val sink: EventSink,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            14 -> {
                scope.coroutineContext[Job]?.let { sink.activeJob = it }
                controller.run()
            }
            else -> throw IllegalArgumentException("FeedJob kind $kind")
        }
    }
}
