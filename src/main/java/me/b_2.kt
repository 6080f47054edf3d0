package me

import java.util.concurrent.atomic.AtomicLongFieldUpdater

/**
 * atomicfu's AtomicLong under the name the wallet bindings use: the volatile value a, updated
 * through the field updater b (b_2.b.compareAndSet(counter, expect, update),
 * b_2.b.decrementAndGet(counter)).
 */
class b_2(initial: Long) {
    @Volatile
    @JvmField
    var a: Long = initial

    companion object {
        @JvmField
        val b: AtomicLongFieldUpdater<b_2> = AtomicLongFieldUpdater.newUpdater(b_2::class.java, "a")
    }
}
