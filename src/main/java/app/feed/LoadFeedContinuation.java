/*
 * Carries the locals of GroupDiscoverViewModel.fetchPage across suspension, such as the registry,
 * relay pool, URL, subscription id, signer, pubkey, jobs and page size. invokeSuspend saves the
 * resumed result, sets the sign bit of continuationState to mark a resume, and calls fetchPage
 * again on owner2 with null and 0 arguments. Only owner2 is set by the constructor; owner is a
 * separate field.
 */
package app.feed;

import app.nostr2.Signer;
import app.relay.RelayPool;
import app.repo.GroupRegistry;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFeedContinuation extends ContinuationImpl {
    public GroupDiscoverViewModel owner;
    public GroupRegistry groupRegistry;
    public RelayPool relayPool;
    public String url;
    public String subscriptionId;
    public Signer signer;
    public String pubkey;
    public Object value;
    public Object accumulator;
    public kotlinx.coroutines.Job job;
    public kotlinx.coroutines.CompletableJob pending;
    public kotlinx.coroutines.CompletableJob pendingNext;
    public int pageSize;
    public Object result;
    public int continuationState;
    public final GroupDiscoverViewModel owner2;

    public LoadFeedContinuation(GroupDiscoverViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner2.fetchPage(null, null, null, null, null, null, 0, this);
    }
}
