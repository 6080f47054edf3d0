// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): the coroutine the service launches after a recorded failure ([kind] 8): it stops the
// processor's daemon.
package a8

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class g_2(private val processor: uc.n_2, completion: Continuation<Any?>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        processor.b.d(uc.d_2.StopDaemon, ed.i_2(1), vc.x_2.a).run()
    }
}
