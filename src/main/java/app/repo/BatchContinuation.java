/*
 * Continuation for NostrUtils.fetchDmRelays. Its pubkey, name, pool, clock and list fields keep
 * that suspend call's locals across suspensions, and invokeSuspend re-enters fetchDmRelays with
 * this object.
 */
package app.repo;

import app.relay.RelayPool;

import java.util.ArrayList;

public final class BatchContinuation extends td.c_2 {
    public String pubkey;
    public String name;
    public RelayPool pool;
    public app.repo.DmRepository clock;
    public ArrayList list;
    public Object result;
    public int state;
    public final NostrUtils owner;

    public BatchContinuation(NostrUtils nostrUtils, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = nostrUtils;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under Kotlin's suspend convention, setting the sign bit of state tells the re-entered
        // method that it is resuming from this object rather than starting a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.fetchDmRelays(null, null, null, false, this);
    }
}
