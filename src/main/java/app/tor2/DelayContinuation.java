/*
 * Resumes Delays.delay: invokeSuspend keeps the result, sets the sign bit of that, and calls delay
 * with zero and this object as its continuation.
 */
package app.tor2;

import app.base.Delays;

public final class DelayContinuation extends td.c_2 {
    public long frequency;
    public long link;
    public Object result;
    public int that;

    public DelayContinuation(kotlin.coroutines.Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.that |= Integer.MIN_VALUE;
        return Delays.delay(0L, this);
    }
}
