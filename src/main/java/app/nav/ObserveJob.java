/*
 * Continuation for DelayedSelectionUpdater.selectWithDelay: resuming stores the response, sets the
 * sign bit of state and calls selectWithDelay with null and itself. This class never sets the key
 * or owner fields.
 */
package app.nav;

public final class ObserveJob extends td.c_2 {
    public String key;
    public DelayedSelectionUpdater owner;
    public final DelayedSelectionUpdater repository;
    public Object response;
    public int state;
    public ObserveJob(final DelayedSelectionUpdater repository, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object response) {
        this.response = response;
        this.state |= Integer.MIN_VALUE;
        return this.repository.selectWithDelay(null, this);
    }
}
