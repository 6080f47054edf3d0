/*
 * Continuation state for EventFilter.emit that keeps the host, the latest result and a step label;
 * resuming it calls emit again with a null value and itself.
 */
package app.feed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileSync extends ContinuationImpl {
    public final EventFilter host;

    public Object result;
    public int label;

    public ProfileSync(EventFilter host, Continuation completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return host.emit(null, this);
    }
}
