/*
 * Continuation for SparkRepository.claim that stores the resumed result and re-enters claim with
 * itself.
 */
package app.repo;

public final class ClaimContinuation extends td.c_2 {
    public int state;
    public Object result;
    public final SparkRepository repository;

    public ClaimContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return is passed up unchanged. Any other value goes through
        // md.m_2.a before it is returned.
        Object claimed = this.repository.claim(null, null, this);
        return claimed == sd.a_2.COROUTINE_SUSPENDED ? claimed : md.m_2.a(claimed);
    }
}
