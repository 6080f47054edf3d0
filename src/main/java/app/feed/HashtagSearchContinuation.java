/*
 * Resumption state for DmConversationViewModel.searchHashtags, holding a list, a RelayListStore, a
 * tag and a RelayPool; each resume saves the result and sets label's sign bit.
 */
package app.feed;

import app.relay.RelayPool;
import app.repo.RelayListStore;

import java.util.ArrayList;

public final class HashtagSearchContinuation extends td.c_2 {
    public Object result;
    public final DmConversationViewModel owner;
    public ArrayList items;
    public RelayListStore request;
    public String tag;
    public RelayPool session;
    public int label;

    public HashtagSearchContinuation(DmConversationViewModel $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Here the continuation is the middle argument, not the last.
        return this.owner.searchHashtags(null, this, null);
    }
}
