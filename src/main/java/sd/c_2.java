package sd;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's coroutine made from a suspend function that is no compiled suspend lambda, for a
 * completion with a context (createCoroutineFromSuspendFunction's ContinuationImpl): its first
 * resume calls the function with the receiver and this continuation, the second hands the
 * function's result on.
 */
public final class c_2 extends ContinuationImpl {
    private int label;
    private final Function2<Object, Object, Object> block;
    private final Object receiver;

    @SuppressWarnings("unchecked")
    public c_2(Continuation completion, CoroutineContext context, Function2 block, Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                ResultKt.throwOnFailure(result);
                return block.invoke(receiver, this);
            case 1:
                label = 2;
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
