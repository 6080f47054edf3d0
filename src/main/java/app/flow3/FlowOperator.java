package app.flow3;

import kotlin.coroutines.CoroutineContext;

import app.flow2.Sharing;

import kotlinx.coroutines.channels.BufferOverflow;

/**
 * Interface for flows that can be fused.
 */
public interface FlowOperator extends Sharing {
    /**
     * Returns a flow that combines this one with the given context, capacity and overflow policy.
     */
    Sharing fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
