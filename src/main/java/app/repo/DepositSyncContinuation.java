/*
 * Continuation for the static SparkRepository.syncDeposits. Its sdk, iterator, current deposit and
 * index fields keep that method's place in its walk over deposits between suspensions.
 */
package app.repo;

import vallazo.BreezSdk;
import vallazo.DepositInfo;

import java.util.Iterator;

public final class DepositSyncContinuation extends td.c_2 {
    public SparkRepository repository;
    public BreezSdk sdk;
    public Iterator iterator;
    public DepositInfo deposit;
    public int index;
    public Object result;
    public int state;
    public final SparkRepository owner;

    public DepositSyncContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters the static form with owner as the repository, null as the second argument and
        // this object as the continuation.
        return SparkRepository.syncDeposits(this.owner, null, this);
    }
}
