/*
 * Holds resume state for DelayedSelectionUpdater.selectWithDelay, with the same shape as the other
 * three selectWithDelay continuations; on resume it stores the result, flags label's top bit and
 * calls selectWithDelay(null, this).
 */
package app.nav;

public final class RelaySuspendContinuation extends td.c_2 {
    public String text;
    public int label;
    public final DelayedSelectionUpdater owner;
    public DelayedSelectionUpdater target;
    public Object result;

    public RelaySuspendContinuation(DelayedSelectionUpdater delayedSelectionUpdater, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = delayedSelectionUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectWithDelay(null, this);
    }
}
