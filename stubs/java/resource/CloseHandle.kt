// Stand-in for kmp-tor's disposable (kmp-tor is not served): runs [action] once on [dispose]; with [swallow]
// set, a failure of the action is dropped.
package resource

import java.util.concurrent.atomic.AtomicBoolean

class CloseHandle(private val action: () -> Unit, private val swallow: Boolean) {
    private val disposed = AtomicBoolean(false)

    fun dispose() {
        if (!disposed.compareAndSet(false, true)) return
        try {
            action()
        } catch (t: Throwable) {
            if (!swallow) throw t
        }
    }
}
