/*
 * Keeps the suspended state of TorManager.stopTor and calls back into it, with the resumption flag
 * set in label, when the coroutine resumes.
 */
package app.relay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DisconnectContinuation extends ContinuationImpl {
    public int label;
    public final TorManager owner;
    public Object result;

    public DisconnectContinuation(TorManager torManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = torManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // This hands over only the continuation, since stopTor takes no other argument.
        return this.owner.stopTor(this);
    }
}
