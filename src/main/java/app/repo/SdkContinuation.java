/*
 * Continuation for SparkRepository.ensureSdk. It keeps the repository and BreezSdk across a
 * suspension and resumes through itself.
 */
package app.repo;

import vallazo.BreezSdk;

public final class SdkContinuation extends td.c_2 {
    public SparkRepository repository;
    public BreezSdk sdk;
    public Object result;
    public int state;
    public final SparkRepository owner;

    public SdkContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // ensureSdk's return, suspended or not, goes back unchanged.
        return this.owner.ensureSdk(this);
    }
}
