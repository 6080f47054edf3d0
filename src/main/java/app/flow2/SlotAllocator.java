/*
 * Per-collector slot for a Dispatcher2: a claims a position at the dispatcher's head, and b
 * releases it and returns the waiters that takeWaiters hands back.
 */
package app.flow2;


public final class SlotAllocator extends re.d_2 {
    public kotlinx.coroutines.CancellableContinuation slot;
    public long index = -1L;

    @Override
    public final boolean a(final re.b_2 slot) {
        Dispatcher2 dispatcher2 = (Dispatcher2)slot;
        boolean enabled = true;
        // An index of -1 means free and a non-negative index means taken, so a second claim
        // returns false. Example: headIndex 5 with minIndex 7 lowers minIndex to 5 and sets index
        // to 5.
        if (this.index >= 0L) {
            enabled = false;
        }
        else {
            long headIndex = dispatcher2.headIndex;
            if (headIndex < dispatcher2.minIndex) {
                dispatcher2.minIndex = headIndex;
            }
            this.index = headIndex;
        }
        return enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation[] b(final re.b_2 slot) {
        Dispatcher2 dispatcher2 = (Dispatcher2)slot;
        // The old index is read before the reset so takeWaiters still receives it.
        long index = this.index;
        this.index = -1L;
        this.slot = null;
        kotlin.coroutines.Continuation[] result = dispatcher2.takeWaiters(index);
        return result;
    }
}
