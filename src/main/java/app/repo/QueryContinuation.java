/*
 * Continuation that, when resumed, saves the value in result, sets the sign bit of label and
 * returns MnemonicService.q(this) as is. ownerRef is a mutable slot, distinct from owner, that
 * starts null.
 */
package app.repo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public MnemonicService ownerRef;
    public Object result;
    public int label;
    public final MnemonicService owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.q(this);
    }

    public QueryContinuation(MnemonicService mnemonicService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mnemonicService;
    }
}
