package re

import kotlin.coroutines.Continuation

/**
 * kotlinx.coroutines' AbstractSharedFlowSlot: one collector's place in a shared flow. [a]
 * (allocateLocked) claims a free slot for a new collector, [b] (freeLocked) frees it again and
 * gives the continuations to resume after the flow's lock is released. Both run under that lock.
 */
abstract class d_2 {
    abstract fun a(flow: b_2<*>): Boolean

    abstract fun b(flow: b_2<*>): Array<Continuation<Unit>?>
}
