/*
 * Resumption state for ZapManager's static collectEvents, which is given the owner and this
 * continuation once the result is saved and label's sign bit is set.
 */
package app.feed;

public final class SendPaymentContinuation extends td.c_2 {
    public ZapManager manager;
    public String text;
    public Object result;
    public final ZapManager owner;
    public int label;

    public SendPaymentContinuation(ZapManager $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ZapManager.collectEvents(this.owner, this);
    }
}
