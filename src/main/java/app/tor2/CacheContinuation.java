/*
 * Resumes FetchDmRelaysState.fetchState. invokeSuspend stores the incoming result, sets the sign
 * bit of that, and calls fetchState again with null arguments and this object, so fetchState has
 * to read what it needs from this continuation's fields.
 */
package app.tor2;

import java.io.IOException;

import we.a_2;

public final class CacheContinuation extends td.c_2 {
    public Object other;
    public Object owner;
    public a_2 temp;
    public Object this$1;
    public Object this$2;
    public Object value;
    public Object this$0;
    public int that;
    public final FetchDmRelaysState this$3;

    public CacheContinuation(FetchDmRelaysState $receiver, td.c_2 $completion) {
        super($completion);
        this.this$3 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.this$0 = $result;
        this.that |= Integer.MIN_VALUE;
        return FetchDmRelaysState.fetchState(this.this$3, null, null, this);
    }
}
