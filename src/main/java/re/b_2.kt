package re

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * kotlinx.coroutines' AbstractSharedFlow: the slots of a shared flow's collectors, allocated as
 * collectors come and freed as they go, under the flow's own lock.
 */
abstract class b_2<S : d_2> {
    /** The slots, allocated when first needed; a free slot stays for reuse. */
    protected var slots: Array<S?>? = null
        private set

    /** The number of allocated (not free) slots. */
    protected var nCollectors: Int = 0
        private set

    // Where the search for the next free slot starts.
    private var nextIndex = 0

    protected abstract fun createSlot(): S

    protected abstract fun createSlotArray(size: Int): Array<S?>

    protected fun allocateSlot(): S = synchronized(this) {
        val slots = when (val curSlots = slots) {
            null -> createSlotArray(2).also { slots = it }
            else -> if (nCollectors >= curSlots.size) {
                curSlots.copyOf(2 * curSlots.size).also { slots = it }
            } else {
                curSlots
            }
        }
        var index = nextIndex
        var slot: S
        while (true) {
            slot = slots[index] ?: createSlot().also { slots[index] = it }
            index++
            if (index >= slots.size) index = 0
            if (slot.a(this)) break
        }
        nextIndex = index
        nCollectors++
        slot
    }

    protected fun freeSlot(slot: S) {
        val resumes = synchronized(this) {
            nCollectors--
            if (nCollectors == 0) nextIndex = 0
            slot.b(this)
        }
        // Emitters that waited for this collector resume outside the lock.
        for (cont in resumes) cont?.resume(Unit)
    }

    protected inline fun forEachSlotLocked(block: (S) -> Unit) {
        if (nCollectors == 0) return
        slots?.forEach { slot ->
            if (slot != null) block(slot)
        }
    }

    companion object {
        @JvmField
        val EMPTY_RESUMES: Array<Continuation<Unit>?> = arrayOfNulls(0)
    }
}
