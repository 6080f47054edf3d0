/*
 * Continuation for ActionCollector.emit: when resumed, it records the incoming result, marks label
 * and calls emit again with itself as the continuation.
 */
package app.ui2;

import app.flow.ActionCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final ActionCollector owner;
    /**
     * Holds the value the suspended emit call was resumed with.
     */
    public Object result;
    public int label;

    public ResumeContinuation(ActionCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks a resumed call to the owner's suspend function.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
