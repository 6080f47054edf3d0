/*
 * Resumes FetchDmRelaysState.fetchValue. invokeSuspend saves the result in registry, sets the sign
 * bit of that, and re-enters fetchValue with null arguments and this object, whose deadline,
 * timeout, elapsed and attempt fields keep the timing values across the call.
 */
package app.tor2;

import kotlin.jvm.functions.Function0;

public final class TimedContinuation extends td.c_2 {
    public Object subject;
    public long deadline;
    public Function0 entry;
    public long pending;
    public long elapsed;
    public int attempt;
    public Object registry;
    public int that;
    public final FetchDmRelaysState this$0;
    public long timeout;

    public TimedContinuation(FetchDmRelaysState $receiver, td.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.registry = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$0.fetchValue(null, null, this);
    }
}
