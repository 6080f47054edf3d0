/*
 * Suspension state for SuspendAwaiter.awaitSecond. invokeSuspend stores the resume result, marks
 * the label, and re-enters awaitSecond with three null arguments and this object as continuation.
 */
package app.suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SuspendAwaiter#awaitSecond. */
public final class AwaitSecondContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final SuspendAwaiter owner;

    public AwaitSecondContinuation(SuspendAwaiter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption.
        this.label = this.label | 0x80000000;
        return owner.awaitSecond(null, null, null, this);
    }
}
