package me

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * atomicfu's AtomicBoolean under the name the wallet bindings use: a volatile flag; a() sets it
 * once and says whether this call set it (the bindings' "mark destroyed once").
 */
class a_2(initial: Boolean) {
    @Volatile
    @JvmField
    var a: Int = if (initial) 1 else 0

    fun a(): Boolean = FU.compareAndSet(this, 0, 1)

    val value: Boolean
        get() = a != 0

    companion object {
        private val FU: AtomicIntegerFieldUpdater<a_2> = AtomicIntegerFieldUpdater.newUpdater(a_2::class.java, "a")
    }
}
