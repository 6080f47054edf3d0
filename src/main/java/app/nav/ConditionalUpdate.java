/*
 * Submits the composed input through Analytics when its text is present. On a(), the current text
 * of the analytics input state is checked, and only then are the view model's relay pool, the
 * event held in eventState and the signer handed to submit.
 */
package app.nav;

import app.feed.Analytics;
import app.feed.FeedViewModel;
import app.nostr2.NostrEvent;
import app.nostr2.Signer;

public final class ConditionalUpdate implements f1.f0_2 {
    public final Analytics analytics;
    public final FeedViewModel viewModel;
    public final Signer signer;
    public final androidx.compose.runtime.MutableState eventState;

    public ConditionalUpdate(Analytics analytics, FeedViewModel feedViewModel, Signer signer, androidx.compose.runtime.MutableState eventState) {
        this.analytics = analytics;
        this.viewModel = feedViewModel;
        this.signer = signer;
        this.eventState = eventState;
    }

    @Override
    public final void a() {
        Analytics analytics = this.analytics;
        // The input state must hold a TextFieldValue. When je.p_2.M returns true for its text, a()
        // does nothing at all.
        if (!je.p_2.M(((androidx.compose.ui.text.input.TextFieldValue) analytics.inputState.getValue()).getText())) {
            analytics.submit(this.viewModel.getRelayPool(), (NostrEvent) this.eventState.getValue(), this.signer);
        }
    }
}
