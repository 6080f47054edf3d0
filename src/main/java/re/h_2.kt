package re

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * transformLatest's child for one value: runs the operator's transform of [value] into
 * [collector] (the continuation argument is the compiled lambda's and is not used).
 */
class h_2(
    private val operator: j_2,
    private val collector: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        operator.transform(collector, value)
    }
}
