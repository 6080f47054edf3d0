/*
 * Read-only wrapper over a MutableStateFlow: getValue and collect delegate to it, and b decides
 * whether a fused variant is needed.
 */
package app.flow2;

public final class StateSource implements ReadOnlyState, Sharing, re.q_2 {
    // Fields
    public final MutableStateFlow state;

    // Constructors
    public StateSource(
            final MutableStateFlow state

    ) {
        super();
        this.state = state;
    }


    @Override
    public final Object getValue() {
        return state.getValue();
    }

    @Override
    public final Object collect(Collector collector, final kotlin.coroutines.Continuation continuation) {
        state.collect(collector, continuation);
        return sd.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Sharing b(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        // b returns this unchanged only for capacity 0, 1 or -2 together with DROP_OLDEST.
        // Example: capacity 1 passes the first test, and with SUSPEND the second test still sends
        // it to fuseFlow; capacity 5 or -1 goes to fuseFlow at once.
        if (((capacity < 0) || (capacity >= 2))&& capacity != -2)
            return StateFlowFactory.fuseFlow(this, context, capacity, onBufferOverflow);
        if (onBufferOverflow != kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST)
            return StateFlowFactory.fuseFlow(this, context, capacity, onBufferOverflow);

        return this;
    }
}
