/*
 * Resumption state for FeedViewModel4.normalizeRelayUrl, which is re-entered with a null argument
 * and itself once label's sign bit is set.
 */
package app.feed;

public final class PaymentStatusContinuation extends td.c_2 {
    public Object result;
    public final FeedViewModel4 owner;
    public int label;
    public String firstText;
    public Object value;
    public String secondText;

    public PaymentStatusContinuation(FeedViewModel4 $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed result goes into value; nothing here writes the result field.
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.normalizeRelayUrl(null, this);
    }
}
