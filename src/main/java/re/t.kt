package re

import app.flow2.Collector
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * kotlinx.coroutines' SafeCollector for the program's own flows: hands every value on to
 * [collector] while the emitting coroutine is active (a cancelled collection stops the flow at its
 * next emission). [collectContext] is the collecting coroutine's context.
 */
class t(
    @JvmField val collector: Collector,
    @JvmField val collectContext: CoroutineContext,
) : Collector {
    override suspend fun emit(value: Any?): Any? {
        currentCoroutineContext().ensureActive()
        return collector.emit(value)
    }
}
