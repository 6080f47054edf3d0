/*
 * Saves the resumed result for PaymentEventFilter.fetchBalance, sets label's sign bit to mark the
 * resume, and calls fetchBalance(false, this) on owner2, the instance given to the constructor.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public PaymentEventFilter owner;
    public Object result;
    public int label;
    public final PaymentEventFilter owner2;

    public PollContinuation(PaymentEventFilter owner, Continuation continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner2.fetchBalance(false, this);
    }
}
