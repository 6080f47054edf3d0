/*
 * Resumption state for EventProcessor.process: each resume saves the result, sets label's sign bit
 * and re-enters process with three null arguments and itself.
 */
package app.feed;

import app.nostr2.NostrEvent;

public final class FeeLoadContinuation extends td.c_2 {
    public Object result;
    /**
     * This class never writes helper, either text field or request.
     */
    public EventProcessor helper;
    public String secondText;
    public final EventProcessor owner;
    public String firstText;
    public int label;
    public NostrEvent request;

    public FeeLoadContinuation(EventProcessor $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}
