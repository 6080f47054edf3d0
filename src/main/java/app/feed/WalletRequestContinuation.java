/*
 * Resumption state for DmConversationViewModel's static subscribeZapReceipts, which is given the
 * owner, a null and itself once the result is saved and label's sign bit is set.
 */
package app.feed;

import app.relay.RelayPool;

public final class WalletRequestContinuation extends td.c_2 {
    public Object result;
    public String key;
    public final DmConversationViewModel owner;
    public RelayPool session;
    public int label;

    public WalletRequestContinuation(DmConversationViewModel $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DmConversationViewModel.subscribeZapReceipts(this.owner, null, this);
    }
}
