/*
 * Keeps the settings, relay URL and pool of NotifSettings.join across suspension; invokeSuspend
 * stores the result, flags the resume in label's sign bit, and re-enters join with this object.
 */
package app.feed;

import app.relay.RelayPool;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class JoinContinuation extends ContinuationImpl {
    public NotifSettings settings;
    public String relayUrl;
    public RelayPool relayPool;
    public Object result;
    public int label;
    public final NotifSettings owner;

    public JoinContinuation(NotifSettings notifSettings, ContinuationImpl continuation) {
        super(continuation);
        this.owner = notifSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NotifSettings.join(this.owner, null, null, null, this);
    }
}
