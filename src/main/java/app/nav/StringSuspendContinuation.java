/*
 * Suspension state for DelayedSelectionUpdater.selectWithDelay: the continuation remembers its
 * owner and, when resumed, saves the value, sets label's top bit and calls selectWithDelay(null,
 * this) so the method continues from its fields.
 */
package app.nav;

public final class StringSuspendContinuation extends td.c_2 {
    public String text;
    public int label;
    public final DelayedSelectionUpdater owner;
    public DelayedSelectionUpdater target;
    public Object result;

    public StringSuspendContinuation(DelayedSelectionUpdater delayedSelectionUpdater, kotlin.coroutines.Continuation continuation) {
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
