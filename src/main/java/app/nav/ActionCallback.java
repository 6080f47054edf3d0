/*
 * Zero-argument callback that runs one FeedViewModel4 action on the stored argument, then pops the
 * navigation back stack and returns md.z_2.a.
 */
package app.nav;

import app.feed.FeedViewModel4;

public final class ActionCallback implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final FeedViewModel4 session;
    public final String argument;
    public final androidx.navigation.NavController navigator;

    public ActionCallback(FeedViewModel4 session, String argument, androidx.navigation.NavController navigator, int mode) {
        this.mode = mode;
        this.session = session;
        this.argument = argument;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        // Mode 0 removes user content, mode 1 fetches a bookmark set, and any other mode fetches a
        // curation set; in each case the session call runs before the back stack is popped.
        switch (mode) {
            case 0:
                session.removeUserContent(argument);
                navigator.popBackStack();
                break;
            case 1:
                session.fetchBookmarkSet(argument);
                navigator.popBackStack();
                break;
            default:
                session.fetchCurationSet(argument);
                navigator.popBackStack();
                break;
        }
        return md.z_2.a;
    }
}
