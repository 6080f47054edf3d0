/*
 * Captures a profile, a label flag and a click action, and replays them later as a two-argument
 * function called with a Composer and an Integer. The variant fixed at construction picks which of
 * two composables receives the captured values.
 */
package app.ui2;

import app.nostr2.ProfileData;
import app.ui.FeedScreen;
import app.ui.ProfileItemsKt;

public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ProfileData profile;
    public final boolean showLabel;
    public final kotlin.jvm.functions.Function0 onClick;

    public ActionLambda(ProfileData profile, boolean showLabel, kotlin.jvm.functions.Function0 onClick, int ignored, int variant) {
        this.variant = variant;
        this.profile = profile;
        this.showLabel = showLabel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The second argument is only checked: null throws NullPointerException, a non-Integer
        // throws ClassCastException, and its value is never passed on.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 goes to ProfileItemsKt.profileItem, and any other value, negatives included,
        // goes to FeedScreen.profileFeedItem with the same three captured values. Both branches
        // derive their int from the constant 1, not from a stored field.
        switch (variant) {
            case 0: {
                int changed = f1.d_2.c0(1);
                ProfileItemsKt.profileItem(this.profile, this.showLabel, this.onClick, composer, changed);
                break;
            }
            default: {
                int changed = f1.d_2.c0(1);
                FeedScreen.profileFeedItem(this.profile, this.showLabel, this.onClick, composer, changed);
                break;
            }
        }
        return md.z_2.a;
    }
}
