package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for FlowBuilder suspend functions.
 */
public final class FlowBuilderContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final FlowBuilder owner;

    public FlowBuilderContinuation(FlowBuilder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label and result hold emit's state across suspensions; emit is re-entered below with a
        // null value.
        this.result = result;
        // Sets the sign bit to mark a resumption.
        this.label = this.label | 0x80000000;
        return owner.emit(null, this);
    }
}
