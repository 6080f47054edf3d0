/*
 * Resumes FormatBuilder.resume: invokeSuspend stores the result in messages, sets the sign bit of
 * that, and re-enters resume with this object.
 */
package app.tor2;

public final class ResultContinuation extends td.c_2 {
    public Object entry;
    public Object messages;
    public int that;
    public final FormatBuilder this$0;

    public ResultContinuation(FormatBuilder $receiver, td.c_2 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.messages = $result;
        this.that |= Integer.MIN_VALUE;
        return this.this$0.resume(null, this);
    }
}
