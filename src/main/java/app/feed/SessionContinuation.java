/*
 * Resumption state for AuthRepository.fetchSession, with fields for a service, a RelayPool and a
 * FollowList; each resume saves the result and re-enters fetchSession with four nulls and itself.
 */
package app.feed;

import app.relay.RelayPool;
import app.repo.FollowList;

public final class SessionContinuation extends td.c_2 {
    public Object result;
    public final AuthRepository owner;
    public AuthRepository service;
    public RelayPool session;
    public int label;
    public FollowList request;

    public SessionContinuation(AuthRepository $this, td.c_2 $completion) {
        super($completion);
        this.owner = $this;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSession(null, null, null, null, this);
    }
}
