/*
 * Keeps the state of a suspending call on r5 between resumptions; invokeSuspend records the
 * resumed value, sets the top bit of label and calls owner.a(null, this) again.
 */
package app.nav;

import app.events.r5;

public final class ProfileSuspendContinuation extends td.c_2 {
    public String text;
    public int label;
    public final r5 owner;
    public r5 target;
    public Object result;

    public ProfileSuspendContinuation(r5 state, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
