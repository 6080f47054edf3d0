/*
 * Read-only view over a Dispatcher2: collect hands the collector to the upstream and reports
 * COROUTINE_SUSPENDED, and b always passes this view with the requested context, capacity and
 * overflow policy to StateFlowFactory.fuseFlow.
 */
package app.flow2;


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
    public final Object collect(Collector collector, final kotlin.coroutines.Continuation continuation) {
        upstream.collect(collector, continuation);
        return sd.a_2.COROUTINE_SUSPENDED;
    }

    @Override
    public final Sharing b(kotlin.coroutines.CoroutineContext context, int capacity, kotlinx.coroutines.channels.BufferOverflow onBufferOverflow) {
        return StateFlowFactory.fuseFlow(this, context, capacity, onBufferOverflow);
    }
}
