package app.feed;

public final class RelayRequestHolder implements kotlinx.coroutines.CoroutineScope {
    public final kotlinx.coroutines.CoroutineScope app;
    public kotlinx.coroutines.CompletableJob relayClient;

    public RelayRequestHolder(final kotlinx.coroutines.CoroutineScope app) {
        this.app = app;
        kotlinx.coroutines.CompletableJob jobScope;
        jobScope = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) app.getCoroutineContext().get(kotlinx.coroutines.Job.Key));
        relayClient = jobScope;
    }

    /**
     * A new kotlinx.coroutines.CompletableJob is built the same way as in the constructor, but only when the current
     * one is no longer active.
     */
    public final void refresh() {
        if (!relayClient.isActive()) {
            kotlinx.coroutines.CompletableJob jobScope;
            jobScope = kotlinx.coroutines.JobKt.Job((kotlinx.coroutines.Job) app.getCoroutineContext().get(kotlinx.coroutines.Job.Key));
            relayClient = jobScope;
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return app.getCoroutineContext().plus(relayClient);
    }
}
