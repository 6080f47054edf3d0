/*
 * Resumption state for EventCollector.e, which it re-enters with itself after saving the resumed
 * result.
 */
package app.feed;

public final class BalanceContinuation extends td.c_2 {
    public Object result;
    public final EventCollector owner;
    public int label;

    public BalanceContinuation(EventCollector $this, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label's lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
