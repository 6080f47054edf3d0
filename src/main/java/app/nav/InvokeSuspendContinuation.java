/*
 * Carries TrackReader.read's state across a suspension; invokeSuspend stores the resumed value and
 * calls read again with this object as its continuation.
 */
package app.nav;

import app.relay.RelayPool;

public final class InvokeSuspendContinuation extends td.c_2 {
    public int label;
    public final TrackReader owner;
    public RelayPool target;
    public Object result;

    public InvokeSuspendContinuation(TrackReader trackReader, td.c_2 continuation) {
        super(continuation);
        this.owner = trackReader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit flags a resumed call, and read gets null arguments, so its state has to come
        // from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(null, null, null, this);
    }
}
