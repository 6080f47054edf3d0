package f1

import app.repo.EventRepository2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine body of the event repository, picked by [kind] (the compiled suspend lambda; the
 * continuation argument is the compiled lambda's). Kind 22: the shared zap provider lookup that
 * app.feed.DispatchLambda kind 2 starts for [key] (recipient and lightning address) and [extra]
 * (the recipient): [EventRepository2.lookUpZapProvider], its result the provider's key or null.
 */
class r1_2(
    private val repo: EventRepository2,
    private val key: String,
    private val extra: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        ::runKind.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun runKind(): Any? = when (kind) {
        22 -> repo.lookUpZapProvider(key, extra)
        else -> throw IllegalStateException("r1_2 kind $kind")
    }
}
