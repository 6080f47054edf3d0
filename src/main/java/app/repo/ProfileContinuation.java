/*
 * Continuation for MixedHolder.loadSiteInfo. It keeps the holder and name across a suspension and
 * resumes the load through itself.
 */
package app.repo;

import app.holder.MixedHolder;

public final class ProfileContinuation extends td.c_2 {
    public MixedHolder holder;
    public String name;
    public Object result;
    public int state;
    public final MixedHolder owner;

    public ProfileContinuation(MixedHolder mixedHolder, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = mixedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The first argument is null here. Whatever loadSiteInfo returns, including
        // COROUTINE_SUSPENDED, is passed straight back.
        return this.owner.loadSiteInfo(null, this);
    }
}
