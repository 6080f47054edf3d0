/*
 * Suspension state for SuspendAwaiter.awaitFirst. invokeSuspend stores the resume result, marks
 * the label, and re-enters awaitFirst with a null argument and this object as continuation.
 */
package app.suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation for SuspendAwaiter#awaitFirst. */
public final class AwaitFirstContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final SuspendAwaiter owner;

    public AwaitFirstContinuation(SuspendAwaiter owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption.
        this.label = this.label | 0x80000000;
        return owner.awaitFirst(null, this);
    }
}
