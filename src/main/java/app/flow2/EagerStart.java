/*
 * Start strategy flow that emits SharingCommand.START once to the collector, then returns md.z_2.a
 * unless emit suspends.
 */
package app.flow2;

import kotlinx.coroutines.flow.SharingCommand;

public final class EagerStart implements Sharing {
    @Override
    public final Object collect(Collector collector, kotlin.coroutines.Continuation continuation) {
        Object result = collector.emit(SharingCommand.START, continuation);
        return result == sd.a_2.COROUTINE_SUSPENDED ? result : md.z_2.a;
    }
}
