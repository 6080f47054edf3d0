/*
 * Toggles an NSFW setting through Analytics and shows a short toast naming the resulting state.
 * Both variants run identical code, so the variant value does not change behaviour.
 */
package app.wallet.ui;

import android.content.Context;
import android.widget.Toast;
import app.feed.Analytics;
import app.ui.ProfileComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NsfwToggleToast implements Function0 {
    public final int variant;
    public final Analytics analytics;
    public final Context context;
    public final androidx.compose.runtime.State nsfwState;

    public NsfwToggleToast(Analytics analytics, Context context, androidx.compose.runtime.State nsfwState, int i) {
        this.variant = i;
        this.analytics = analytics;
        this.context = context;
        this.nsfwState = nsfwState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        final Unit unit = Unit.INSTANCE;
        Analytics analytics = this.analytics;
        switch (i) {
            case 0:
                {
                    // The state is read before toggling, so the message shows the new setting.
                    final boolean unwrapFollowing2 = ProfileComponents.unwrapFollowing(nsfwState);
                    analytics.toggleNsfw();
                    // The label is the inverse of the value read before toggling: a false reading
                    // gives "NSFW ON" and a true one gives "NSFW OFF".
                    String message = "NSFW ".concat(!unwrapFollowing2 ? "ON" : "OFF");
                    // Toast.makeText needs a thread with a Looper, so this must run on the main
                    // thread or on another Looper thread.
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    return unit;
                }
            // Same steps as case 0, including the read-before-toggle order.
            default:
                {
                    final boolean unwrapFollowing3 = ProfileComponents.unwrapFollowing(nsfwState);
                    analytics.toggleNsfw();
                    String message = "NSFW ".concat(!unwrapFollowing3 ? "ON" : "OFF");
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    return unit;
                }
        }
    }
}
