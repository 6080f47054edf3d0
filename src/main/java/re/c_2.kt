package re

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' flow internals as the program's operators use them. */
object c_2 {
    /** NULL: the marker of "no value yet" (a value no flow emits). */
    @JvmField
    val b: Any = object {
        override fun toString() = "NULL"
    }

    /**
     * withContextUndispatched: runs [block] with [value] in [newContext] without dispatching, so
     * the downstream collector sees its own context ([countOrElement] is the context's
     * thread-context count; the program's contexts carry no thread-context elements).
     */
    suspend fun b(newContext: CoroutineContext, value: Any?, countOrElement: Any, block: suspend (Any?) -> Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { caller ->
            block.startCoroutineUninterceptedOrReturn(value, object : Continuation<Any?> {
                override val context: CoroutineContext get() = newContext
                override fun resumeWith(result: Result<Any?>) = caller.resumeWith(result)
            })
        }
}
