package atomic

import java.util.concurrent.atomic.AtomicLong

/** The call counter of a wallet binding object: the creation reference plus one per call running. */
class AtomicCounter(initial: Long) {
    private val counter = AtomicLong(initial)

    val value: Long
        get() = counter.get()

    fun get(): Long = counter.get()

    fun compareAndSet(expect: Long, update: Long): Boolean = counter.compareAndSet(expect, update)

    fun decrementAndGet(): Long = counter.decrementAndGet()
}
