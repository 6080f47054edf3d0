/*
 * Keeps the suspended state of RelayConnection.waitForConnection and re-enters that method,
 * flagging the call as a resumption, when the coroutine resumes.
 */
package app.relay;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayWaitContinuation extends ContinuationImpl {
    public int label;
    public final RelayConnection relay;
    public Object result;

    public RelayWaitContinuation(RelayConnection relayConnection, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.relay = relayConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The timeout of 0 is a placeholder only; the saved state in this object drives the
        // resumed call.
        return this.relay.waitForConnection(0L, this);
    }
}
