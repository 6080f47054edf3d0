/*
 * Continuation for NoteFeed.poll that stores the resumed result and re-enters poll with itself.
 */
package app.repo;

public final class PollContinuation extends td.c_2 {
    public Object result;
    public int state;
    public final NoteFeed owner;

    public PollContinuation(NoteFeed noteFeed, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Both int arguments are zero on this path. A COROUTINE_SUSPENDED return propagates
        // unchanged, and other values go through md.m_2.a.
        Object q = this.owner.poll(0, 0, this);
        return q == sd.a_2.COROUTINE_SUSPENDED ? q : md.m_2.a(q);
    }
}
