/*
 * Continuation for NoteFeed.swap that keeps the feed across a suspension and re-enters swap with
 * itself.
 */
package app.repo;

public final class SwapContinuation extends td.c_2 {
    public NoteFeed feed;
    public Object result;
    public int state;
    public final NoteFeed owner;

    public SwapContinuation(NoteFeed noteFeed, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The first argument is null. A COROUTINE_SUSPENDED return propagates unchanged, and other
        // values go through md.m_2.a.
        Object j = this.owner.swap(null, this);
        return j == sd.a_2.COROUTINE_SUSPENDED ? j : md.m_2.a(j);
    }
}
