/*
 * Continuation that calls MnemonicService.o again with itself when resumed. It first records the
 * resumed value in result and sets the sign bit of label. The suspended marker is returned
 * untouched, and anything else goes through md.m_2.a.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ObjectStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MnemonicService owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objO = this.owner.o(this);
        return objO == CoroutineSingletons.COROUTINE_SUSPENDED ? objO : md.m_2.a(objO);
    }

    public ObjectStepContinuation(MnemonicService mnemonicService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mnemonicService;
    }
}
