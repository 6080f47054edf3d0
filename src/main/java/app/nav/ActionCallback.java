package app.nav;

import app.feed.FeedViewModel4;

/**
 * Applies one FeedViewModel4 call with argument and then calls navigator.p(). Mode 0 removes
 * content, 1 fetches a bookmark set, and any other mode fetches a curation set.
 */
public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final FeedViewModel4 session;
    public final String argument;
    public final m7.c0_2 navigator;

    public ActionCallback(FeedViewModel4 session, String argument, m7.c0_2 navigator, int mode) {
        this.mode = mode;
        this.session = session;
        this.argument = argument;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                session.removeUserContent(argument);
                navigator.p();
                break;
            case 1:
                session.fetchBookmarkSet(argument);
                navigator.p();
                break;
            default:
                session.fetchCurationSet(argument);
                navigator.p();
                break;
        }
        return md.z_2.a;
    }
}
