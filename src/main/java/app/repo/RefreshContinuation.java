/*
 * Continuation for NoteFeed.refresh that keeps the feed across a suspension and resumes refresh
 * through itself.
 */
package app.repo;

public final class RefreshContinuation extends td.c_2 {
    public NoteFeed feed;
    public Object result;
    public int state;
    public final NoteFeed owner;

    public RefreshContinuation(NoteFeed noteFeed, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = noteFeed;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The refresh result, suspended or not, is returned unchanged.
        return this.owner.refresh(this);
    }
}
