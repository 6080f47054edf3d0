/*
 * Continuation for SparkRepository.reconnect that stores the resumed result and re-enters
 * reconnect with itself.
 */
package app.repo;

public final class ReconnectContinuation extends td.c_2 {
    public int state;
    public Object result;
    public final SparkRepository repository;

    public ReconnectContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Both leading arguments are null. A COROUTINE_SUSPENDED return is passed up as is, and
        // other values go through md.m_2.a.
        Object y = this.repository.reconnect(null, null, this);
        return y == sd.a_2.COROUTINE_SUSPENDED ? y : md.m_2.a(y);
    }
}
