/*
 * Resumption state for FeedViewModel4.resolveRelayUrl: each resume saves the result, sets label's
 * sign bit and calls resolveRelayUrl with null and itself.
 */
package app.feed;

public final class ResumeContinuation extends td.c_2 {
    public Object result;
    public final FeedViewModel4 owner;
    public int label;

    public ResumeContinuation(FeedViewModel4 $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveRelayUrl(null, this);
    }
}
