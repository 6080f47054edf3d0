/*
 * Suspension frame for StateSource.awaitState. invokeSuspend saves the result, sets the sign bit
 * of state, and re-enters awaitState with this frame.
 */
package app.tor;


public final class StateContinuation extends td.c_2 {
    public final StateSource source;

    public StateContinuation(StateSource source, td.c_2 completion) {
        super(completion);
        this.source = source;
    }

    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.source.awaitState(this);
    }

    public Object result;
}
