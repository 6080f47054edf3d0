/*
 * A channel flow whose items come from a stored builder function. create copies it with a new
 * context, capacity and overflow policy, keeping the builder and the upstream flow. flowCollect
 * launches a BuilderCollectBlock for the collector. It returns COROUTINE_SUSPENDED when the launch
 * suspends and Unit otherwise.
 */
package app.flow3;

import kotlin.coroutines.Continuation;
import app.context.CoroutineContext;

import app.coroutines2.ArityContinuation;

import app.flow2.Collector;
import app.flow2.Sharing;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import ne.CoroutineLauncher;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelFlowBuilder extends ChannelFlow {
    public final ArityContinuation builder;

    public ChannelFlowBuilder(
            Function3 builder,
            Sharing flow,
            CoroutineContext context,
            int capacity,
            BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        // Throws ClassCastException when the given Function3 is not an ArityContinuation.
        this.builder = (ArityContinuation) builder;
    }

    @Override
    public FlowFusion create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        return new ChannelFlowBuilder((Function3) builder, flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Object flowCollect(Collector collector, Continuation continuation) {
        Object result = CoroutineLauncher.launch(
                new BuilderCollectBlock(this, collector, null),
                continuation
        );
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
