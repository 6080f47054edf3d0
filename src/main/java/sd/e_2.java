package sd;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Kotlin's continuation that a suspend function which is no compiled suspend lambda is started
 * with, for a completion with a context (createSimpleCoroutineForSuspendFunction): it hands the
 * result on to the completion.
 */
public final class e_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public e_2(Continuation completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
