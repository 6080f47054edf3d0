/*
 * Continuation for the static NoteFeed.i. On resume it records the value, sets the sign bit of
 * label, and calls i with its owner, two null placeholders and itself, returning the outcome
 * unchanged. delegate and context start null.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.nostr2.NwcConnection;

public final class ResolveContinuation extends ContinuationImpl {
    public NoteFeed delegate;
    public NwcConnection context;
    public Object result;
    public int label;
    public final NoteFeed owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NoteFeed.i(this.owner, null, null, this);
    }

    public ResolveContinuation(NoteFeed noteFeed, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }
}
