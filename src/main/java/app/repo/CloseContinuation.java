/*
 * Continuation for SparkRepository.close that stores the resumed result and re-enters close with
 * itself.
 */
package app.repo;

public final class CloseContinuation extends td.c_2 {
    public int state;
    public Object result;
    public final SparkRepository repository;

    public CloseContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return is passed up unchanged. Other values go through md.m_2.a
        // first.
        Object l = this.repository.close(null, this);
        return l == sd.a_2.COROUTINE_SUSPENDED ? l : md.m_2.a(l);
    }
}
