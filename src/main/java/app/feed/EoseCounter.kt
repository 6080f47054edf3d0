/*
 * Counts emitted strings equal to id in a shared counter and completes done once the count reaches
 * target.
 */
package app.feed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.FlowCollector

class EoseCounter(
    private val id: String,
    private val counter: Ref.IntRef,
    private val target: Ref.IntRef,
    private val done: CompletableDeferred<Unit>,
    private val type: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if ((value as String) != id) return
        // With target 3, the third matching string completes it. Each emitted value must be a
        // String or the cast throws.
        if (++counter.element >= target.element) done.complete(Unit)
    }
}
