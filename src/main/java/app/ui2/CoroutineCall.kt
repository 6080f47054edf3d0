package app.ui2

import i0.i
import kotlinx.coroutines.CoroutineScope

/**
 * When run, passes page to i0.u.i for scroller.
 */
class CoroutineCall(val scroller: i0.u, val page: Int, val kind: Int) : suspend (CoroutineScope) -> Unit {
    /** The compiled lambda's constructor: its continuation argument is always null. */
    constructor(scroller: i0.u, page: Int, continuation: kotlin.coroutines.Continuation<*>?, kind: Int) : this(scroller, page, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        i0.u.i(scroller, page)
    }
}
