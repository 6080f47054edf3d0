/*
 * Keeps the suspended state of the static RelayPool.resolve, which holds a pending auth request,
 * its relay and a callback, and calls resolve again on resume.
 */
package app.relay;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;

public final class ResolveContinuation extends ContinuationImpl {
    public Function3 f;
    public PendingAuthRequest request;
    public RelayConnection relay;
    /**
     * owner2 is the pool that gets re-entered. owner is a saved local that resolve reads and
     * writes itself.
     */
    public final RelayPool owner2;
    public RelayPool owner;
    public int label;
    public Object result;

    public ResolveContinuation(RelayPool relayPool, Continuation continuation) {
        super(continuation);
        this.owner2 = relayPool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RelayPool.resolve(this.owner2, null, this);
    }
}
