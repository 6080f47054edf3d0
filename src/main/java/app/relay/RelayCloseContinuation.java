/*
 * Keeps the suspended state of RelayPool.closeRelay, with its saved event, relay and pool, and
 * calls closeRelay again on resume.
 */
package app.relay;

import app.nostr2.NostrEvent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayCloseContinuation extends ContinuationImpl {
    public NostrEvent event;
    public int label;
    public final RelayPool owner2;
    public RelayPool owner;
    public RelayConnection relay;
    public Object result;

    public RelayCloseContinuation(RelayPool relayPool, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner2 = relayPool;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both null arguments are placeholders; on a flagged resumption the values saved in these
        // fields are used.
        return this.owner2.closeRelay(null, null, this);
    }
}
