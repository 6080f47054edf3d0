package app.relay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityWaitContinuation extends ContinuationImpl {
    public int label;
    public final TorManager owner;
    public Object result;

    public ActivityWaitContinuation(TorManager torManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = torManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkTorReachable(0L, this);
    }
}
