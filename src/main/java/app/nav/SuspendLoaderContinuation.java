/*
 * Keeps ReplyVibrationHandler.waitForReplyDelay's state across suspensions; invokeSuspend saves
 * the resumed value, sets label's top bit and calls waitForReplyDelay again with this object as
 * the only argument.
 */
package app.nav;

public final class SuspendLoaderContinuation extends td.c_2 {
    public int label;
    public final ReplyVibrationHandler owner;
    public ReplyVibrationHandler target;
    public Object result;

    public SuspendLoaderContinuation(ReplyVibrationHandler replyVibrationHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = replyVibrationHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForReplyDelay(this);
    }
}
