/*
 * Continuation for NoteFeed.export that stores the resumed result and re-enters export with
 * itself.
 */
package app.repo;

public final class ExportContinuation extends td.c_2 {
    public NoteFeed feed;
    public Object result;
    public int state;
    public final NoteFeed owner;

    public ExportContinuation(NoteFeed noteFeed, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return propagates unchanged. Other values go through md.m_2.a.
        Object o = this.owner.export(this);
        return o == sd.a_2.COROUTINE_SUSPENDED ? o : md.m_2.a(o);
    }
}
