/*
 * A continuation holding a coroutine context that lazily wraps itself in a DispatchedContinuation
 * when the context has an interceptor. It caches that wrapper until releaseIntercepted, which
 * waits out any claim on the reusable continuation and then leaves a completed marker.
 */
package app.coroutines2

import app.context.Continuation
import app.context.CoroutineContext
import app.context.InterceptorKey
import coroutines.CancellableContinuation
import coroutines.CoroutineDispatcher
import dispatching.DispatchSymbols
import dispatching.DispatchedContinuation

abstract class ContinuationImpl(
    completion: Continuation<Any?>?,
    private val _context: CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * Takes the completion's context, so a null completion leaves context null and reading context
     * throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override val context: CoroutineContext
        get() = _context!!

    /**
     * Without an interceptor the continuation caches and returns itself.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[InterceptorKey]?.let { DispatchedContinuation(it as CoroutineDispatcher, this) } ?: this)
                .also { intercepted = it }

    override public fun releaseIntercepted() {
        val intercepted = intercepted
        if (intercepted != null && intercepted !== this) {
            // Throws if the interceptor has vanished from the context since wrapping.
            context[InterceptorKey]!!
            val dispatched = intercepted as DispatchedContinuation<*>
            val updater = DispatchedContinuation.reusableContinuationUpdater
            // Spin while the reusable continuation is still claimed.
            while (updater.get(dispatched) === DispatchSymbols.CLAIMED) {}
            (updater.get(dispatched) as? CancellableContinuation)?.detach()
        }
        // After release, intercepted() returns this marker rather than building a new wrapper.
        this.intercepted = CompletedContinuation.instance
    }
}
