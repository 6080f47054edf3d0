package oe

import android.os.Handler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * A coroutine dispatcher that runs its blocks on the thread of the Android [c] Handler (what
 * kotlinx.coroutines.android's HandlerContext is); a delayed resume that is cancelled takes its
 * block off the handler again.
 */
class d_2(@JvmField val c: Handler) : CoroutineDispatcher() {
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        c.post(block)
    }
}
