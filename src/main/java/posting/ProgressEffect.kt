package posting

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The compose screen's send countdown (kind 1): while a send has started ([startedAt] holds its
 * start in milliseconds), [progress] runs from 0 to 1 over the delay ([delaySeconds]); with no
 * send it is 0.
 */
class ProgressEffect(
    private val startedAt: State<*>,
    private val progress: MutableFloatState,
    private val delaySeconds: State<*>,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The callers' form: the continuation is the launch's own. */
    constructor(
        startedAt: State<*>, progress: MutableFloatState, delaySeconds: State<*>,
        completion: kotlin.coroutines.Continuation<*>?, kind: Int,
    ) : this(startedAt, progress, delaySeconds, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        val start = startedAt.value as Long?
        if (start == null) {
            progress.floatValue = 0f
            return
        }
        val totalMillis = ((delaySeconds.value as Number?)?.toLong() ?: 0L) * 1000L
        if (totalMillis <= 0L) {
            progress.floatValue = 1f
            return
        }
        while (true) {
            val elapsed = System.currentTimeMillis() - start
            progress.floatValue = (elapsed.toFloat() / totalMillis).coerceIn(0f, 1f)
            if (elapsed >= totalMillis) break
            delay(16)
        }
    }
}
