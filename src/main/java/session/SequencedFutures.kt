package session

import pa.c0_2

/**
 * media3's SequencedFutureManager: futures of a controller's pending commands, by sequence number.
 * release() completes every pending one with null so no caller waits on a gone controller.
 */
class SequencedFutures {
    private val pending = LinkedHashMap<Int, c0_2<Any?>>()
    private var nextSequence = 0

    @Synchronized
    fun createFuture(): Pair<Int, c0_2<Any?>> {
        val sequence = nextSequence++
        val future = c0_2<Any?>()
        pending[sequence] = future
        return sequence to future
    }

    @Synchronized
    fun setResult(sequence: Int, result: Any?) {
        pending.remove(sequence)?.j(result)
    }

    fun release() {
        val futures: List<c0_2<Any?>>
        synchronized(this) {
            futures = ArrayList(pending.values)
            pending.clear()
        }
        for (future in futures) future.j(null)
    }
}
