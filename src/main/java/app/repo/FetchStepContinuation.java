/*
 * Continuation that re-enters NoteFeed.f when resumed, passing zero and null placeholders and
 * itself; the constructor links it to the calling continuation and the owning feed.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteFeed owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before f is called again.
        this.label |= Integer.MIN_VALUE;
        Object objF = this.owner.f(0L, null, 0, this);
        // COROUTINE_SUSPENDED is handed back as is, so the resumer suspends too; any other value
        // goes through md.m_2.a.
        return objF == CoroutineSingletons.COROUTINE_SUSPENDED ? objF : md.m_2.a(objF);
    }

    public FetchStepContinuation(NoteFeed noteFeed, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }
}
