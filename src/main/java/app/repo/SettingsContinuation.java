/*
 * Continuation for SparkRepository.updateSettings that stores the resumed result and re-enters
 * updateSettings with itself.
 */
package app.repo;

public final class SettingsContinuation extends td.c_2 {
    public int state;
    public Object result;
    public final SparkRepository repository;

    public SettingsContinuation(SparkRepository sparkRepository, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.repository = sparkRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return is passed up unchanged. Other values go through md.m_2.a.
        Object x = this.repository.updateSettings(null, this);
        return x == sd.a_2.COROUTINE_SUSPENDED ? x : md.m_2.a(x);
    }
}
