package app.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * When run, passes page to i0.u.i for scroller.
 */
class CoroutineCall(val scroller: i0.u, val page: Int, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        i0.u.i(scroller, page)
    }
}
