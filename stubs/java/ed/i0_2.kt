// Stand-in for kmp-tor's service runtime internals (kmp-tor is not served): a daemon the service starts: its [y] name, [p] processor, [s] pending jobs, [q] the
// pending request; [d] queues a daemon action as a job.
package ed

class i0_2(
    @JvmField val m: String,
    @JvmField val environment: Any,
    @JvmField val observers: Set<Any?>,
    @JvmField val j: Any?,
    @JvmField val state: Any?,
    @JvmField val interceptors: Set<Any?>,
    @JvmField val networkObserver: Any,
    @JvmField val eventObservers: Set<Any?>,
) {
    @JvmField val y: String = "$m-daemon"
    @JvmField var p: uc.n_2? = null
    @JvmField val s: MutableList<Any?> = ArrayList()
    @JvmField var q: Any? = null

    /** The request a daemon with pending jobs starts with. */
    @JvmField
    val C = Requests()

    /** The actions this daemon ran, in order. */
    @JvmField
    val done: MutableList<uc.d_2> = ArrayList()

    class Requests {
        fun c(): Any = uc.d_2.StartDaemon
    }

    fun d(action: uc.d_2, onFailure: (Throwable) -> Unit, onSuccess: (Any?) -> Unit): Job = Job(this, action, onFailure, onSuccess)

    /** A queued daemon action; [run] performs it once. */
    class Job(
        private val daemon: i0_2,
        @JvmField val action: uc.d_2,
        private val onFailure: (Throwable) -> Unit,
        private val onSuccess: (Any?) -> Unit,
    ) {
        private var ran = false

        fun run() {
            synchronized(this) {
                if (ran) return
                ran = true
            }
            try {
                synchronized(daemon.done) { daemon.done.add(action) }
            } catch (t: Throwable) {
                onFailure(t)
                return
            }
            onSuccess(Unit)
        }
    }
}
