/*
 * Suspension frame for Listener.process that carries buffer and node across resumptions.
 * invokeSuspend records the result, sets the sign bit of state, and calls process again with this
 * frame.
 */
package app.tor;

public final class ParseContinuation extends td.c_2 {
    public byte[] buffer;
    public final Listener listener;

    public ParseContinuation(Listener listener, td.c_2 completion) {
        super(completion);
        this.listener = listener;
    }

    public ResourceNode node;
    public int state;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return Listener.process(this.listener, this);
    }

    public Object result;
}
