/*
 * Collector that discards each value and returns Unit at once, never suspending; INSTANCE is one
 * shared, stateless object.
 */
package app.flow3;

import kotlin.coroutines.Continuation;

import app.flow2.Collector;

import kotlin.Unit;

/**
 * Collector that ignores every emitted value.
 */
public final class NoOpFlowCollector implements Collector {

    public static final NoOpFlowCollector INSTANCE = new NoOpFlowCollector();

    @Override
    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
