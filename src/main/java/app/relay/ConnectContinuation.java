/*
 * Keeps the suspended state of RelayJob.process, with its saved job, message and result, so the
 * call can pick up again after it suspends.
 */
package app.relay;

import app.nostr2.RelayMessage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
    public RelayJob job;
    public RelayMessage message;
    public int label;
    public final RelayJob owner;
    public Object result;

    public ConnectContinuation(RelayJob relayJob, Continuation continuation) {
        super(continuation);
        this.owner = relayJob;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so that process can tell this resumption apart from a fresh
        // call. The null argument is then ignored.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
