/*
 * Continuation state for WalletViewModel.resetWallet. It keeps the host, a saved view model, the
 * latest result and a step label, and on resumption re-enters resetWallet with itself.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NoteLoader extends ContinuationImpl {
    public final WalletViewModel host;
    public WalletViewModel self;

    public Object result;
    public int label;

    public NoteLoader(WalletViewModel host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark this call as a resumption of the suspended function.
        this.label |= 0x80000000;
        return host.resetWallet(this);
    }
}
