/*
 * Continuation that re-enters NoteFeed.d(0, 0, this) on resume, after saving the resumed value and
 * setting the sign bit of label. The suspended marker passes straight back, and any other result
 * is handed to md.m_2.a.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProcessStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteFeed owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objD = this.owner.d(0, 0, this);
        return objD == CoroutineSingletons.COROUTINE_SUSPENDED ? objD : md.m_2.a(objD);
    }

    public ProcessStepContinuation(NoteFeed noteFeed, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }
}
