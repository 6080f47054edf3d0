/*
 * Keeps the state of the static WalletViewModel.fetchUserZapReceipts while it is suspended,
 * including a view model and two strings. Resuming stores the result, flags label as a resumption
 * and calls the method again with this object.
 */
package app.feed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GContinuation extends ContinuationImpl {
    public WalletViewModel L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int label;
    public final WalletViewModel this$0;

    public GContinuation(WalletViewModel walletViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = walletViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return WalletViewModel.fetchUserZapReceipts(this.this$0, this);
    }
}
