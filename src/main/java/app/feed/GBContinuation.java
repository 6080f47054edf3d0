/*
 * Saved coroutine state for ProfileViewModel.loadFeedPage; it keeps a filter, a relay pool, three
 * generic arguments, counters, a timestamp and a flag across suspensions.
 */
package app.feed;

import app.nostr2.RelayFilter;
import app.relay.RelayPool;

public final class GBContinuation extends td.c_2 {
    public Object arg0;
    public Object arg1;
    public Object arg2;
    public int count;
    public String id;
    public int index;
    public int labelBits;
    public RelayPool relay;
    public Object result;
    public long timestamp;
    public RelayFilter filter;
    public ProfileViewModel owner;
    public boolean flag;
    public final ProfileViewModel self;

    public GBContinuation(ProfileViewModel profileViewModel, td.c_2 continuation) {
        super(continuation);
        this.self = profileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-entry passes null, 0 and false for every input of loadFeedPage, so once the sign bit
        // of labelBits is set, the resumed call reads its values from here.
        this.labelBits |= Integer.MIN_VALUE;
        return ProfileViewModel.loadFeedPage(this.self, null, null, null, 0, false, this);
    }
}
