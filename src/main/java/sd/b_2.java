package sd;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * Kotlin's coroutine made from a suspend function that is no compiled suspend lambda, for a
 * completion without a context (createCoroutineFromSuspendFunction's RestrictedContinuationImpl):
 * its first resume calls the function with the receiver and this continuation, the second hands
 * the function's result on.
 */
public final class b_2 extends RestrictedContinuationImpl {
    private int label;
    private final Function2<Object, Object, Object> block;
    private final Object receiver;

    @SuppressWarnings("unchecked")
    public b_2(Function2 block, Continuation completion, Object receiver) {
        super(completion);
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
