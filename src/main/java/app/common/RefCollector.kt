package app.common

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that keeps what the flow emits in the captured box [ref] (Kotlin's
 * Ref.ObjectRef): kind 4 keeps each value as it comes, so the box holds the latest one.
 */
class RefCollector(private val ref: kotlin.jvm.internal.u, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.a = value
    }
}
