/*
 * Resumption state for FilteringCollector.e: each resume saves the result, sets label's sign bit
 * and calls e with a null value and itself.
 */
package app.feed;

public final class TransferContinuation extends td.c_2 {
    public Object result;
    public final FilteringCollector owner;
    public int label;

    public TransferContinuation(FilteringCollector $this, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
