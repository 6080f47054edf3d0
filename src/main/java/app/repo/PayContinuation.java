/*
 * Continuation for SparkRepository.pay that stores the resumed result and re-enters pay with
 * itself.
 */
package app.repo;

public final class PayContinuation extends td.c_2 {
    public int state;
    public Object result;
    public final SparkRepository repository;

    public PayContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return is passed up unchanged. Other values go through md.m_2.a
        // first.
        Object paid = this.repository.pay(null, this);
        return paid == sd.a_2.COROUTINE_SUSPENDED ? paid : md.m_2.a(paid);
    }
}
