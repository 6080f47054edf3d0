/*
 * Continuation for DelayedSelectionUpdater.flashHighlight: resuming stores the response, sets the
 * sign bit of state and calls flashHighlight with itself. This class never sets the owner field.
 */
package app.nav;

public final class LoadJob extends td.c_2 {
    public DelayedSelectionUpdater owner;
    public final DelayedSelectionUpdater repository;
    public Object response;
    public int state;
    public LoadJob(final DelayedSelectionUpdater repository, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object response) {
        this.response = response;
        this.state |= Integer.MIN_VALUE;
        return this.repository.flashHighlight(this);
    }
}
