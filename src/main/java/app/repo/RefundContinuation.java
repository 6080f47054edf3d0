/*
 * Continuation for NoteFeed.refund that stores the resumed result and re-enters refund with
 * itself.
 */
package app.repo;

public final class RefundContinuation extends td.c_2 {
    public NoteFeed feed;
    public Object result;
    public int state;
    public final NoteFeed owner;

    public RefundContinuation(NoteFeed noteFeed, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return propagates unchanged. Other values go through md.m_2.a
        // first.
        Object h = this.owner.refund(this);
        return h == sd.a_2.COROUTINE_SUSPENDED ? h : md.m_2.a(h);
    }
}
