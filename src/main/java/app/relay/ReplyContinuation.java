/*
 * Keeps the suspended state of TorManager.startTor and calls back into it, with the resumption
 * flag set in label, when the coroutine resumes.
 */
package app.relay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReplyContinuation extends ContinuationImpl {
    public int label;
    public final TorManager owner;
    public Object result;

    public ReplyContinuation(TorManager torManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = torManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The 0 argument does nothing here, because the saved continuation state drives the
        // resumed call.
        return this.owner.startTor(0L, this);
    }
}
