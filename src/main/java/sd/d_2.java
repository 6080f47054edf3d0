package sd;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * Kotlin's continuation that a suspend function which is no compiled suspend lambda is started
 * with, for a completion without a context (createSimpleCoroutineForSuspendFunction): it hands the
 * result on to the completion.
 */
public final class d_2 extends RestrictedContinuationImpl {
    @SuppressWarnings("unchecked")
    public d_2(Continuation completion) {
        super(completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
