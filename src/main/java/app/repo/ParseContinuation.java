/*
 * Continuation for FollowListUpdater.update. On resume it stores the value, sets the sign bit of
 * label, and returns whatever update(null, this) yields directly, with no check for the suspended
 * marker.
 */
package app.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object extra;
    public EventSubscription handle;
    public Object result;
    public Object state;
    public int label;
    public final FollowListUpdater owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, this);
    }

    public ParseContinuation(FollowListUpdater followListUpdater, Continuation<?> continuation) {
        super(continuation);
        this.owner = followListUpdater;
    }
}
