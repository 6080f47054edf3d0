/*
 * Two-argument suspend block that completes a shared CompletableDeferred with Unit when invoked
 * with a flow collector and a continuation. invoke makes a fresh copy through create, runs that
 * copy's invokeSuspend once and returns Unit without looking at its result. kind is passed on to
 * every copy, yet kind 0 and every other value do the same work in create, invoke and
 * invokeSuspend.
 */
package app.feed;

public final class ChannelUpdateTask extends td.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Every copy made by create shares this deferred, so once one run completes it, later complete
     * calls return false and leave the value unchanged.
     */
    public final kotlinx.coroutines.CompletableDeferred owner;
    public final int kind;

    public ChannelUpdateTask(kotlinx.coroutines.CompletableDeferred $completion, kotlin.coroutines.Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.owner = $completion;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // The value argument is ignored; only owner, kind and the new completion go into the copy.
        switch (this.kind) {
            case 0: {
                ChannelUpdateTask task = new ChannelUpdateTask(this.owner, completion, 0);
                return task;
            }

            default: {
                ChannelUpdateTask task = new ChannelUpdateTask(this.owner, completion, 1);
                return task;
            }
        }
    }

    @Override
    public final Object invoke(Object o, Object p1) {
        int kind = this.kind;
        kotlinx.coroutines.flow.FlowCollector p0 = (kotlinx.coroutines.flow.FlowCollector) o;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) p1;
        switch (kind) {
            case 0: {
                ChannelUpdateTask task = (ChannelUpdateTask) create((Object) p0, completion);
                kotlin.Unit unit = md.z_2.a;
                task.invokeSuspend(unit);
                return unit;
            }

            default: {
                ChannelUpdateTask task = (ChannelUpdateTask) create((Object) p0, completion);
                kotlin.Unit unit = md.z_2.a;
                task.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                // Completion with Unit carries no data; it only signals anyone awaiting owner.
                kotlinx.coroutines.Job job = this.owner;
                kotlin.Unit unit = md.z_2.a;
                ((kotlinx.coroutines.CompletableDeferred) job).complete(unit);
                return unit;
            }

            default: {
                Object suspended = sd.a_2.COROUTINE_SUSPENDED;
                ba.wb_2.b(result);
                kotlinx.coroutines.Job job = this.owner;
                kotlin.Unit unit = md.z_2.a;
                ((kotlinx.coroutines.CompletableDeferred) job).complete(unit);
                return unit;
            }
        }
    }
}
