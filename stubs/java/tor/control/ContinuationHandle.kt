// Stand-in for kmp-tor's EnqueuedJob (kmp-tor is not served): a job queued on a runtime, with its
// name, its failure callback and the handler that failures of callbacks go to.
package tor.control

abstract class ContinuationHandle(
    @JvmField val name: String,
    @JvmField protected val onError: EventListener2?,
    @JvmField protected val levels: EventLevels?,
) {
    @Volatile
    var state: HandleState = HandleState.Enqueued
        private set

    /** Drops the references the job holds once it is done. */
    open fun clear() {}

    fun executing() {
        if (state == HandleState.Enqueued) state = HandleState.Executing
    }

    fun succeeded() {
        state = HandleState.Success
        clear()
    }

    fun failed(cause: Throwable) {
        state = HandleState.Error
        try {
            onError?.invoke(cause)
        } finally {
            clear()
        }
    }

    /**
     * Fails a job that has not completed yet: [withLock] runs under the job's lock (it drops what
     * the job holds), then the job fails with [cause] ([failed]).
     */
    fun fail(cause: Throwable, withLock: () -> Unit) {
        synchronized(this) {
            if (state != HandleState.Enqueued && state != HandleState.Executing) return
            withLock()
        }
        failed(cause)
    }

    /** The job's label for error reports: its name. */
    val label: String get() = name

    /** The job under [label], with its state, as failures of its callbacks name it. */
    fun describe(label: String): String = "EnqueuedJob[name=$label, state=$state]"

    override fun toString(): String = describe(name)
}
