package app.feed;

public final class RelayRequestHolder implements kotlinx.coroutines.CoroutineScope {
    public final y4.a_2 app;
    public kotlinx.coroutines.CompletableJob relayClient;

    public RelayRequestHolder(final y4.a_2 app) {
        this.app = app;
        kotlinx.coroutines.CompletableJob jobScope;
        jobScope = new kotlinx.coroutines.CompletableJob((kotlinx.coroutines.Job) app.a.u(ne.x_2.b));
        relayClient = jobScope;
    }

    /**
     * A new kotlinx.coroutines.CompletableJob is built the same way as in the constructor, but only while b() on the current
     * one returns false.
     */
    public final void refresh() {
        if (!relayClient.b()) {
            kotlinx.coroutines.CompletableJob jobScope;
            jobScope = new kotlinx.coroutines.CompletableJob((kotlinx.coroutines.Job) app.a.u(ne.x_2.b));
            relayClient = jobScope;
        }
    }

    @Override
    public final kotlin.coroutines.CoroutineContext t() {
        return app.a.v(relayClient);
    }
}
