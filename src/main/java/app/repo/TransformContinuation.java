package app.repo;

import app.coroutines2.ContinuationImpl;
import md.Result;
import sd.CoroutineSingletons;

public final class TransformContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MnemonicService owner;

    @Override // app.coroutines2.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objT = this.owner.t(null, this);
        return objT == CoroutineSingletons.COROUTINE_SUSPENDED ? objT : new Result(objT);
    }

    public TransformContinuation(MnemonicService mnemonicService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = mnemonicService;
    }
}
