/*
 * Resumes FetchDmRelaysState.fetchRelays: invokeSuspend stores the result in message, sets the
 * sign bit of that, and re-enters fetchRelays with null arguments and this object.
 */
package app.tor2;

import java.io.IOException;

public final class OwnerContinuation extends td.c_2 {
    public Object message;
    public int that;
    public final FetchDmRelaysState this$0;

    public OwnerContinuation(FetchDmRelaysState $receiver, td.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.message = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$0.fetchRelays(null, null, this);
    }
}
