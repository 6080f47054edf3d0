/*
 * Continuation for BookmarkStore.sync. It keeps the source store, target event and mute list
 * across suspensions and resumes sync through itself.
 */
package app.repo;

import app.nostr2.MuteList;
import app.nostr2.NostrEvent;

public final class SyncContinuation extends td.c_2 {
    public BookmarkStore source;
    public NostrEvent target;
    public MuteList muteList;
    public Object result;
    public int state;
    public final BookmarkStore owner;

    public SyncContinuation(BookmarkStore bookmarkStore, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = bookmarkStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null here. sync's return, suspended or not, is returned
        // unchanged.
        return this.owner.sync(null, null, this);
    }
}
