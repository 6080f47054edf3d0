/*
 * Resumption state for AuthRepository.fetchPage, holding a text, a RelayPool and two
 * CompletableJobs; each resume saves the result and re-enters fetchPage with itself.
 */
package app.feed;

import app.relay.RelayPool;

import java.util.List;

public final class FeedPageContinuation extends td.c_2 {
    public Object result;
    public final AuthRepository owner;
    /**
     * label is a String here; the int whose sign bit invokeSuspend sets is labelIndex.
     */
    public String label;
    public RelayPool session;
    public kotlinx.coroutines.CompletableJob flowB;
    public kotlinx.coroutines.CompletableJob flowA;
    public int labelIndex;

    public FeedPageContinuation(AuthRepository $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelIndex |= Integer.MIN_VALUE;
        List list = AuthRepository.entries;
        return this.owner.fetchPage(null, null, 0, 0L, null, this);
    }
}
