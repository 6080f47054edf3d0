/*
 * Resumption state for GroupDiscoverViewModel.fetchHashtags: each resume saves the result, sets
 * label's sign bit and re-enters fetchHashtags with itself and null or zero for every other
 * argument.
 */
package app.feed;

import java.util.List;

public final class HashtagFetchContinuation extends td.c_2 {
    public Object result;
    public Object page;
    public Object token;
    /**
     * repository and owner are separate fields; only owner is set here, by the constructor.
     */
    public GroupDiscoverViewModel repository;
    public long since;
    public final GroupDiscoverViewModel owner;
    public int label;
    public Object cursor;
    public int batchIndex;
    public String query;
    public String cursorText;
    public List tags;

    public HashtagFetchContinuation(GroupDiscoverViewModel $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchHashtags(null, null, null, 0, null, null, null, 0L, this);
    }
}
