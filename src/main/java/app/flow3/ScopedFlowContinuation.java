/*
 * Holds suspension state for EventLambda.emit: the label, the last resume result, and the scope
 * and value fields. invokeSuspend stores the result, marks the label, and calls owner.emit again
 * with a null value and this object.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.events.EventLambda;

/**
 * Continuation state for EventLambda.emit.
 */
public final class ScopedFlowContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public EventLambda scope;

    public Object value;

    public final EventLambda owner;

    public ScopedFlowContinuation(EventLambda owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit to mark a resumption.
        this.label = this.label | 0x80000000;
        return owner.emit(null, this);
    }
}
