/*
 * Continuation for Dispatcher2.runShare. Its progress flag lives in step, because the field named
 * state holds a SlotAllocator; resuming sets step's sign bit, calls runShare with holder, null and
 * itself, and returns COROUTINE_SUSPENDED.
 */
package app.flow2;


public final class ShareJob extends td.c_2 {
    public Dispatcher2 owner;
    public final Dispatcher2 holder;
    public Collector collector;
    public SlotAllocator state;
    public kotlinx.coroutines.Job scope;
    public Object result;
    public int step;
    public ShareJob(final Dispatcher2 holder, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.step |= Integer.MIN_VALUE;
        Dispatcher2.runShare(this.holder, null, this);
        return sd.a_2.COROUTINE_SUSPENDED;
    }
}
