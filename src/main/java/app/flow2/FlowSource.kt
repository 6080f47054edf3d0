package app.flow2

import kotlinx.coroutines.currentCoroutineContext

/**
 * A cold flow of the program's own flow type made from a block (kotlinx.coroutines' SafeFlow, what
 * `flow { }` builds): each collection runs [block] anew with a collector that hands the values on
 * to the given one while the collection is active.
 */
class FlowSource(private val block: suspend (Collector) -> Unit) : Sharing {
    override suspend fun collect(collector: Collector): Any? {
        block(re.t(collector, currentCoroutineContext()))
        return Unit
    }
}
