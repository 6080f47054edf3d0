/*
 * Continuation that re-enters MnemonicService.t(null, this) when resumed, after keeping the
 * resumed value in result and setting the sign bit of label. The suspended marker passes back
 * unchanged, and any other result goes through md.m_2.a.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MnemonicService owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objT = this.owner.t(null, this);
        return objT == CoroutineSingletons.COROUTINE_SUSPENDED ? objT : md.m_2.a(objT);
    }

    public TransformContinuation(MnemonicService mnemonicService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mnemonicService;
    }
}
