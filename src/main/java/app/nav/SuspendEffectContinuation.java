/*
 * Holds resume state for the suspending e7_2.b call; on resume it stores the value, sets label's
 * top bit and calls b again with itself.
 */
package app.nav;

import app.events.e7_2;

public final class SuspendEffectContinuation extends td.c_2 {
    public int label;
    public final e7_2 owner;
    public e7_2 target;
    public Object result;

    public SuspendEffectContinuation(e7_2 effect, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = effect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
