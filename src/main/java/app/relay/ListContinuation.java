/*
 * Keeps the suspended state of RelayPool.awaitRelays, including the saved list and timeout, and
 * calls back into that method when the coroutine resumes.
 */
package app.relay;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;
    public List list;
    public final RelayPool owner;
    public Object result;
    public long timeoutMillis;

    public ListContinuation(RelayPool relayPool, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = relayPool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0 timeout is ignored on resume, because the flagged label tells awaitRelays to read
        // timeoutMillis from here.
        return this.owner.awaitRelays(0L, this);
    }
}
