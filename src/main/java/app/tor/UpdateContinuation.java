/*
 * Suspension frame for FormatDefaults.update. invokeSuspend saves the result, sets the sign bit of
 * state, and calls update again with a null first argument and this frame.
 */
package app.tor;


public final class UpdateContinuation extends td.c_2 {
    public int state;
    public final FormatDefaults defaults;

    public UpdateContinuation(FormatDefaults defaults, td.c_2 completion) {
        super(completion);
        this.defaults = defaults;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.defaults.update(null, this);
    }

    public Object result;
}
