/*
 * Continuation used by TimeoutTask.execute. When resumed, it stores the incoming result, marks
 * stateBits and calls execute again with itself. Execute is thus re-entered with the result and
 * state held in this object.
 */
package app.nav;

public final class SuspendContinuation extends td.c_2 {
    public TimeoutTask current;
    public String key;
    public final TimeoutTask owner;
    public Object result;
    public int stateBits;

    public SuspendContinuation(TimeoutTask timeoutTask, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = timeoutTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
