package app.nostr

/** Times one operation and collects the failure reasons met on the way. */
class OperationTrace {
    /** The failure reasons recorded for the operation. */
    class Details {
        private val reasons = ArrayList<FailureReason>()

        @Synchronized
        fun record(reason: FailureReason) {
            reasons.add(reason)
        }

        @Synchronized
        fun reasons(): List<FailureReason> = ArrayList(reasons)
    }

    @JvmField
    val details = Details()

    var startedAt: Long = 0L
        private set
    var elapsedMs: Long = -1L
        private set

    fun start() {
        startedAt = System.currentTimeMillis()
    }

    fun stop() {
        elapsedMs = System.currentTimeMillis() - startedAt
    }

    fun fail(reason: FailureReason) {
        details.record(reason)
    }

    override fun toString(): String = "OperationTrace(elapsedMs=$elapsedMs, failures=${details.reasons()})"
}
