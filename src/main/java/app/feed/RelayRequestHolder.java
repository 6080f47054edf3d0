package app.feed;

public final class RelayRequestHolder implements ne.a0_2 {
    public final y4.a_2 app;
    public ne.s1_2 relayClient;

    public RelayRequestHolder(final y4.a_2 app) {
        this.app = app;
        ne.s1_2 jobScope;
        jobScope = new ne.s1_2((ne.d1_2) app.a.u(ne.x_2.b));
        relayClient = jobScope;
    }

    /**
     * A new ne.s1_2 is built the same way as in the constructor, but only while b() on the current
     * one returns false.
     */
    public final void refresh() {
        if (!relayClient.b()) {
            ne.s1_2 jobScope;
            jobScope = new ne.s1_2((ne.d1_2) app.a.u(ne.x_2.b));
            relayClient = jobScope;
        }
    }

    @Override
    public final rd.h_2 t() {
        return app.a.v(relayClient);
    }
}
