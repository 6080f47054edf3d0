/*
 * A channel flow that hands the collector straight to the upstream flow's collect when collected.
 * create only records a new context, capacity and overflow policy around the same upstream. Any
 * result other than COROUTINE_SUSPENDED becomes Unit.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import app.context.CoroutineContext;

import app.flow2.Collector;
import app.flow2.Sharing;

import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Default implementation of ChannelFlow fusion that just transforms the flow
 * with new context and capacity.
 */
public final class FusedFlowCollector extends ChannelFlow {

    public FusedFlowCollector(Sharing flow, CoroutineContext context, int capacity, BufferOverflow overflow) {
        super(flow, context, capacity, overflow);
    }

    @Override
    public Sharing getFlow() {
        return flow;
    }

    @Override
    public FlowFusion create(CoroutineContext context, int capacity, BufferOverflow overflow) {
        return new FusedFlowCollector(this.flow, context, capacity, overflow);
    }

    @Override
    public Object flowCollect(Collector collector, Continuation continuation) {
        Object result = flow.collect(collector, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
