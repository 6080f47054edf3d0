/*
 * Continuation for the static WithdrawOnchainSuspend.f. On resume it stores the value, sets the
 * sign bit of label, and calls f with four nulls and itself. The suspended marker returns as is,
 * and other results go to md.m_2.a. The owner field starts null.
 */
package app.repo;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.Result;
import java.io.Serializable;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartContinuation extends ContinuationImpl {
    public MnemonicService owner;
    public Object result;
    public int label;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable serializableF = WithdrawOnchainSuspend.f(null, null, null, null, this);
        return serializableF == CoroutineSingletons.COROUTINE_SUSPENDED ? serializableF : md.m_2.a(serializableF);
    }

    public StartContinuation(Continuation<?> continuation) {
        super(continuation);
    }
}
