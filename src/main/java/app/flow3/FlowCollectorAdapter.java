/*
 * Turns a FlowTransform into a Collector. Each emitted value goes to transform, and any result
 * other than COROUTINE_SUSPENDED is reported as Unit.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.flow2.Collector;

import kotlin.Unit;

import pe.FlowTransform;
import pe.FlowTransformImpl;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Adapter that wraps a FlowTransform as a Collector. */
public final class FlowCollectorAdapter implements Collector {

    public final FlowTransform delegate;

    /**
     * Accepts only FlowTransformImpl but stores it under the wider FlowTransform type.
     */
    public FlowCollectorAdapter(FlowTransformImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object result = delegate.transform(value, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
