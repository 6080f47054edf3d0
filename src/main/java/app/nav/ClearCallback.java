/*
 * Callback whose a method, chosen by kind, resets one piece of FeedViewModel4 state.
 */
package app.nav;

import app.feed.ComposerState;
import app.feed.FeedViewModel4;

public final class ClearCallback implements f1.f0_2 {
    public final int kind;
    public final FeedViewModel4 viewModel;

    public ClearCallback(FeedViewModel4 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void a() {
        switch (kind) {
            case 0: {
                final ComposerState composerState = viewModel.feedController;
                // Kind 0 clears the feed controller only while it has no pending items; otherwise
                // the controller is left as it is.
                if (composerState.pendingItems.isEmpty()) {
                    composerState.clear();
                }
                break;
            }
            case 1: {
                viewModel.notificationStore.badgeVisible = false;
                break;
            }
            default: {
                // Any kind other than 0 or 1 replaces the visible events with nd.w_2.a.
                viewModel.updateVisibleEvents(nd.w_2.a);
                break;
            }
        }
    }
}
