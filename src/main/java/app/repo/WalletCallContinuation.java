/*
 * Continuation for SparkRepository.callWallet that stores the resumed result and re-enters
 * callWallet with itself.
 */
package app.repo;

public final class WalletCallContinuation extends td.c_2 {
    public int state;
    public Object result;
    public final SparkRepository wallet;

    public WalletCallContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.wallet = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return is passed up unchanged. Other values go through md.m_2.a
        // before returning.
        Object e = this.wallet.callWallet(null, this);
        return e == sd.a_2.COROUTINE_SUSPENDED ? e : md.m_2.a(e);
    }
}
