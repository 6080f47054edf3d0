package app.flow3;

import app.context.Continuation;
import app.context.CoroutineContext;

import app.coroutines2.ArityContinuation;

import app.flow2.Collector;
import app.flow2.Sharing;

import be.ComposeFunction3;

import md.Unit;

import ne.CoroutineLauncher;

import pe.BufferOverflow;

import sd.CoroutineSingletons;

public final class ChannelFlowBuilder extends ChannelFlow {
    public final ArityContinuation builder;

    public ChannelFlowBuilder(
            ComposeFunction3 builder,
            Sharing flow,
            CoroutineContext context,
            int capacity,
            BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        // The cast requires the passed ComposeFunction3 to be an ArityContinuation; any other
        // builder fails here with ClassCastException.
        this.builder = (ArityContinuation) builder;
    }

    @Override
    public FlowFusion create(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Reuses the same builder block, changing only context, capacity and overflow.
        return new ChannelFlowBuilder((ComposeFunction3) builder, flow, context, capacity, onBufferOverflow);
    }

    @Override
    public Object flowCollect(Collector collector, Continuation continuation) {
        // The builder runs through BuilderCollectBlock with this collector; suspension passes
        // through, and anything else becomes Unit.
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
