package app.flow2

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A shared flow of the program's own flow types (kotlinx.coroutines' SharedFlowImpl, what
 * MutableSharedFlow makes): values emitted go to every active collector, the last [replay] of them
 * to each new collector too, with up to [bufferCapacity] values kept for slow collectors; past
 * that, [onBufferOverflow] decides (emit suspends, the newest or the oldest value is dropped).
 * Each collector holds a SlotAllocator with its index into the buffer.
 *
 * The buffer is a ring: indexes run from head (the slowest collector, or [headIndex] for new
 * ones) on; after the buffered values come the emitters waiting to put theirs.
 */
class Dispatcher2(
    private val replay: Int,
    private val bufferCapacity: Int,
    private val onBufferOverflow: BufferOverflow,
) : re.b_2<SlotAllocator>(), FlowCollector, re.q_2 {

    // Allocated when needed; its size is always a power of two.
    private var buffer: Array<Any?>? = null

    /** The index from which a new collector gets its values (replayIndex). */
    @JvmField
    var headIndex = 0L

    /** The index of the slowest active collector, headIndex when there is none (minCollectorIndex). */
    @JvmField
    var minIndex = 0L

    private var bufferSize = 0
    private var queueSize = 0

    private val head: Long get() = minOf(minIndex, headIndex)
    private val replaySize: Int get() = (head + bufferSize - headIndex).toInt()
    private val totalSize: Int get() = bufferSize + queueSize
    private val bufferEndIndex: Long get() = head + bufferSize
    private val queueEndIndex: Long get() = head + bufferSize + queueSize

    override suspend fun collect(collector: Collector): Any? = runShare(this, collector)

    /** Puts [value] in without suspending; false when the buffer is full and emit would suspend. */
    fun tryEmit(value: Any?): Boolean {
        var resumes: Array<Continuation<Unit>?> = EMPTY_RESUMES
        val emitted = synchronized(this) {
            if (tryEmitLocked(value)) {
                resumes = findSlotsToResumeLocked(resumes)
                true
            } else {
                false
            }
        }
        for (cont in resumes) cont?.resume(Unit)
        return emitted
    }

    override suspend fun emit(value: Any?): Any? {
        if (tryEmit(value)) return Unit
        emitSuspend(value)
        return Unit
    }

    override fun b(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Sharing =
        StateFlowFactory.fuseFlow(this, context, capacity, onBufferOverflow)

    private fun tryEmitLocked(value: Any?): Boolean {
        if (nCollectors == 0) return tryEmitNoCollectorsLocked(value)
        // With the buffer full and a collector still at the oldest value, the overflow policy acts.
        if (bufferSize >= bufferCapacity && minIndex <= headIndex) {
            when (onBufferOverflow) {
                BufferOverflow.SUSPEND -> return false
                BufferOverflow.DROP_LATEST -> return true
                BufferOverflow.DROP_OLDEST -> {}
            }
        }
        enqueueLocked(value)
        bufferSize++
        if (bufferSize > bufferCapacity) dropOldestLocked()
        if (replaySize > replay) {
            updateBufferLocked(headIndex + 1, minIndex, bufferEndIndex, queueEndIndex)
        }
        return true
    }

    private fun tryEmitNoCollectorsLocked(value: Any?): Boolean {
        // With no collector only the replay values are kept.
        if (replay == 0) return true
        enqueueLocked(value)
        bufferSize++
        if (bufferSize > replay) dropOldestLocked()
        minIndex = head + bufferSize
        return true
    }

    private fun dropOldestLocked() {
        buffer!!.setBufferAt(head, null)
        bufferSize--
        val newHead = head + 1
        if (headIndex < newHead) headIndex = newHead
        if (minIndex < newHead) {
            // Collectors too slow for the dropped value move on past it.
            forEachSlotLocked { slot ->
                if (slot.index >= 0 && slot.index < newHead) slot.index = newHead
            }
            minIndex = newHead
        }
    }

    private fun enqueueLocked(item: Any?) {
        val curSize = totalSize
        val buffer = when (val curBuffer = buffer) {
            null -> growBuffer(null, 0, 2)
            else -> if (curSize >= curBuffer.size) growBuffer(curBuffer, curSize, curBuffer.size * 2) else curBuffer
        }
        buffer.setBufferAt(head + curSize, item)
    }

    private fun growBuffer(curBuffer: Array<Any?>?, curSize: Int, newSize: Int): Array<Any?> {
        check(newSize > 0) { "Buffer size overflow" }
        val newBuffer = arrayOfNulls<Any?>(newSize).also { buffer = it }
        if (curBuffer == null) return newBuffer
        val head = head
        for (i in 0 until curSize) {
            newBuffer.setBufferAt(head + i, curBuffer.getBufferAt(head + i))
        }
        return newBuffer
    }

    private suspend fun emitSuspend(value: Any?) = suspendCancellableCoroutine<Unit> { cont ->
        var resumes: Array<Continuation<Unit>?> = EMPTY_RESUMES
        val emitter = synchronized(this) {
            if (tryEmitLocked(value)) {
                cont.resume(Unit)
                resumes = findSlotsToResumeLocked(resumes)
                null
            } else {
                QueuedEmitter(this, head + totalSize, value, cont).also {
                    enqueueLocked(it)
                    queueSize++
                    // With no buffer a waiting collector can take the value from the emitter.
                    if (bufferCapacity == 0) resumes = findSlotsToResumeLocked(resumes)
                }
            }
        }
        emitter?.let { cont.invokeOnCancellation { _ -> it.dispose() } }
        for (r in resumes) r?.resume(Unit)
    }

    private fun cancelEmitter(emitter: QueuedEmitter) = synchronized(this) {
        if (emitter.index < head) return
        val buffer = buffer!!
        if (buffer.getBufferAt(emitter.index) !== emitter) return
        buffer.setBufferAt(emitter.index, NO_VALUE)
        cleanupTailLocked()
    }

    /**
     * A collector at [oldIndex] moved on or left (updateCollectorIndexLocked): the oldest values
     * no collector needs are dropped and waiting emitters move into the freed room. Gives the
     * continuations to resume once the lock is released.
     */
    fun takeWaiters(oldIndex: Long): Array<Continuation<Unit>?> {
        if (oldIndex > minIndex) return EMPTY_RESUMES
        val head = head
        var newMinCollectorIndex = head + bufferSize
        if (bufferCapacity == 0 && queueSize > 0) newMinCollectorIndex++
        forEachSlotLocked { slot ->
            if (slot.index >= 0 && slot.index < newMinCollectorIndex) newMinCollectorIndex = slot.index
        }
        if (newMinCollectorIndex <= minIndex) return EMPTY_RESUMES
        var newBufferEndIndex = bufferEndIndex
        val maxResumeCount = if (nCollectors > 0) {
            val newBufferSize0 = (newBufferEndIndex - newMinCollectorIndex).toInt()
            minOf(queueSize, bufferCapacity - newBufferSize0)
        } else {
            queueSize
        }
        var resumes: Array<Continuation<Unit>?> = EMPTY_RESUMES
        val newQueueEndIndex = newBufferEndIndex + queueSize
        if (maxResumeCount > 0) {
            resumes = arrayOfNulls(maxResumeCount)
            var resumeCount = 0
            val buffer = buffer!!
            for (curEmitterIndex in newBufferEndIndex until newQueueEndIndex) {
                val emitter = buffer.getBufferAt(curEmitterIndex)
                if (emitter !== NO_VALUE) {
                    emitter as QueuedEmitter
                    resumes[resumeCount++] = emitter.cont
                    buffer.setBufferAt(curEmitterIndex, NO_VALUE)
                    buffer.setBufferAt(newBufferEndIndex, emitter.value)
                    newBufferEndIndex++
                    if (resumeCount >= maxResumeCount) break
                }
            }
        }
        val newBufferSize1 = (newBufferEndIndex - head).toInt()
        if (nCollectors == 0) newMinCollectorIndex = newBufferEndIndex
        var newReplayIndex = maxOf(headIndex, newBufferEndIndex - minOf(replay, newBufferSize1))
        // With no buffer, a value taken straight from an emitter doesn't stay for replay.
        if (bufferCapacity == 0 && newReplayIndex < newQueueEndIndex && buffer!!.getBufferAt(newReplayIndex) == NO_VALUE) {
            newBufferEndIndex++
            newReplayIndex++
        }
        updateBufferLocked(newReplayIndex, newMinCollectorIndex, newBufferEndIndex, newQueueEndIndex)
        cleanupTailLocked()
        if (resumes.isNotEmpty()) resumes = findSlotsToResumeLocked(resumes)
        return resumes
    }

    private fun updateBufferLocked(
        newReplayIndex: Long,
        newMinCollectorIndex: Long,
        newBufferEndIndex: Long,
        newQueueEndIndex: Long,
    ) {
        val newHead = minOf(newMinCollectorIndex, newReplayIndex)
        for (index in head until newHead) buffer!!.setBufferAt(index, null)
        headIndex = newReplayIndex
        minIndex = newMinCollectorIndex
        bufferSize = (newBufferEndIndex - newHead).toInt()
        queueSize = (newQueueEndIndex - newBufferEndIndex).toInt()
    }

    private fun cleanupTailLocked() {
        if (bufferCapacity == 0 && queueSize <= 1) return
        val buffer = buffer!!
        while (queueSize > 0 && buffer.getBufferAt(head + totalSize - 1) === NO_VALUE) {
            queueSize--
            buffer.setBufferAt(head + totalSize, null)
        }
    }

    private fun tryTakeValue(slot: SlotAllocator): Any? {
        var resumes: Array<Continuation<Unit>?> = EMPTY_RESUMES
        val value = synchronized(this) {
            val index = tryPeekLocked(slot)
            if (index < 0) {
                NO_VALUE
            } else {
                val oldIndex = slot.index
                val newValue = getPeekedValueLockedAt(index)
                slot.index = index + 1
                resumes = takeWaiters(oldIndex)
                newValue
            }
        }
        for (resume in resumes) resume?.resume(Unit)
        return value
    }

    private fun tryPeekLocked(slot: SlotAllocator): Long {
        val index = slot.index
        if (index < bufferEndIndex) return index
        // With a buffer, collectors never take values from waiting emitters.
        if (bufferCapacity > 0) return -1L
        if (index > head) return -1L
        if (queueSize == 0) return -1L
        return index
    }

    private fun getPeekedValueLockedAt(index: Long): Any? =
        when (val item = buffer!!.getBufferAt(index)) {
            is QueuedEmitter -> item.value
            else -> item
        }

    private suspend fun awaitValue(slot: SlotAllocator): Unit = suspendCancellableCoroutine { cont ->
        synchronized(this) {
            if (tryPeekLocked(slot) < 0) {
                slot.slot = cont
            } else {
                cont.resume(Unit)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun findSlotsToResumeLocked(resumesIn: Array<Continuation<Unit>?>): Array<Continuation<Unit>?> {
        var resumes: Array<Continuation<Unit>?> = resumesIn
        var resumeCount = resumesIn.size
        forEachSlotLocked { slot ->
            val cont = slot.slot
            if (cont != null && tryPeekLocked(slot) >= 0) {
                if (resumeCount >= resumes.size) resumes = resumes.copyOf(maxOf(2, 2 * resumes.size))
                resumes[resumeCount++] = cont as Continuation<Unit>
                slot.slot = null
            }
        }
        return resumes
    }

    override fun createSlot(): SlotAllocator = SlotAllocator()

    override fun createSlotArray(size: Int): Array<SlotAllocator?> = arrayOfNulls(size)

    private class QueuedEmitter(
        @JvmField val flow: Dispatcher2,
        @JvmField var index: Long,
        @JvmField val value: Any?,
        @JvmField val cont: Continuation<Unit>,
    ) : DisposableHandle {
        override fun dispose() = flow.cancelEmitter(this)
    }

    companion object {
        // Marks a cancelled emitter's place and "no value yet".
        private val NO_VALUE = Any()

        private fun Array<Any?>.getBufferAt(index: Long) = get(index.toInt() and (size - 1))

        private fun Array<Any?>.setBufferAt(index: Long, item: Any?) = set(index.toInt() and (size - 1), item)

        /**
         * Collects [flow] into [collector] (SharedFlowImpl.collect): the collector takes a slot and
         * gets every value from its index on, waiting for new ones, until it is cancelled.
         */
        @JvmStatic
        suspend fun runShare(flow: Dispatcher2, collector: Collector): Nothing {
            val slot = flow.allocateSlot()
            try {
                val collectorJob = currentCoroutineContext()[Job]
                while (true) {
                    var newValue: Any?
                    while (true) {
                        newValue = flow.tryTakeValue(slot)
                        if (newValue !== NO_VALUE) break
                        flow.awaitValue(slot)
                    }
                    collectorJob?.ensureActive()
                    collector.emit(newValue)
                }
            } finally {
                flow.freeSlot(slot)
            }
        }
    }
}
