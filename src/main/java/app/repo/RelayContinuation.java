/*
 * Continuation for EventCollector.collect that stores the resumed result and re-enters collect
 * with itself.
 */
package app.repo;

import app.feed.EventCollector;

public final class RelayContinuation extends td.c_2 {
    public Object result;
    public int state;
    public final EventCollector owner;

    public RelayContinuation(EventCollector eventCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = eventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The first argument is null here. collect's return, including COROUTINE_SUSPENDED, is
        // passed straight back.
        return this.owner.collect(null, this);
    }
}
