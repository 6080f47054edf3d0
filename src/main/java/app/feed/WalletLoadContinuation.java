/*
 * Resumption state for DmConversationViewModel.loadWallet, holding a service, a list, key and name
 * texts and a RelayPool; each resume saves the result and sets label's sign bit.
 */
package app.feed;

import app.relay.RelayPool;

import java.util.ArrayList;

public final class WalletLoadContinuation extends td.c_2 {
    public Object result;
    public DmConversationViewModel service;
    public final DmConversationViewModel owner;
    public ArrayList items;
    public String key;
    public String name;
    public RelayPool session;
    public int label;

    public WalletLoadContinuation(DmConversationViewModel $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The continuation is loadWallet's middle argument.
        return this.owner.loadWallet(null, this, null);
    }
}
