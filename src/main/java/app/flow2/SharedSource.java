package app.flow2;

/**
 * Forwards collection to its upstream Dispatcher2. Fusing goes through StateFlowFactory.fuseFlow.
 */
public final class SharedSource implements SharedFlow, Sharing, re.q_2 {
    // Fields
    public final Dispatcher2 upstream;

    // Constructors
    public SharedSource(
            final Dispatcher2 upstream

    ) {
        super();
        this.upstream = upstream;
    }

    @Override
    public final Object collect(Collector collector, final rd.c_2 continuation) {
        upstream.collect(collector, continuation);
        return sd.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Sharing b(rd.h_2 context, int capacity, pe.a_2 onBufferOverflow) {
        return StateFlowFactory.fuseFlow(this, context, capacity, onBufferOverflow);
    }
}
