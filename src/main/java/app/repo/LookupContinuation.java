/*
 * Continuation for PreviewCache.fetchPreview. It keeps the url and cache across a suspension and
 * resumes the fetch through itself.
 */
package app.repo;

public final class LookupContinuation extends td.c_2 {
    public String url;
    public PreviewCache cache;
    public Object result;
    public int state;
    public final PreviewCache owner;

    public LookupContinuation(PreviewCache previewCache, td.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = previewCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // The url argument is null here. The call's return value, suspended or not, is passed back
        // directly.
        return this.owner.fetchPreview(null, this);
    }
}
