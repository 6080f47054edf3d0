/*
 * Keeps the relay URL, pool, info repository and pubkey of NotifSettings.sync across suspensions;
 * invokeSuspend stores the result, sets label's sign bit to mark the resume, and calls sync again
 * for owner with null arguments and this continuation.
 */
package app.feed;

import app.relay.RelayPool;
import app.repo.InfoRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public String relayUrl;
    public RelayPool relayPool;
    public InfoRepository infoRepository;
    public String pubkey;
    public Object result;
    public int label;
    public final NotifSettings owner;

    public SyncContinuation(NotifSettings notifSettings, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notifSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotifSettings.sync(this.owner, null, null, null, this);
    }
}
