/*
 * Bundles a label and a Function0 for one of six composables, chosen by variant, so the call can
 * be replayed later with a Composer. invoke casts its first argument to the Composer and
 * dispatches by variant: 0 goes to CardRow, 1 to LabelledRow, 2 to ContentRow, 3 to ProfileScreen,
 * 4 to showFailed, and any other value to ConnectionStringContent.
 */
package app.ui2;

import app.ui.CardRowKt;
import app.ui.ContentRowKt;
import app.ui.ProfileHeaderKt;
import app.ui.ProfileScreenKt;
import app.ui.SocialScreensKt;
import app.wallet.ui.InvoiceScreens;

public final class PageRouteAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $self;

    public PageRouteAction(String str, kotlin.jvm.functions.Function0 action, int i, int i2) {
        this.variant = i2;
        this.$label = str;
        this.$self = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.variant) {
            case 0:
                // Variants 0 and 2 pass 49 to f1.d_2.c0 and the rest pass 1, so each value belongs
                // with its own target call.
                CardRowKt.CardRow(this.$label, this.$self, composer,
                        f1.d_2.c0(49));
                break;
            case 1:
                ProfileHeaderKt.LabelledRow(this.$label, this.$self, composer,
                        f1.d_2.c0(1));
                break;
            case 2:
                ContentRowKt.ContentRow(this.$label, this.$self, composer,
                        f1.d_2.c0(49));
                break;
            case 3:
                ProfileScreenKt.ProfileScreen(this.$label, this.$self, composer,
                        f1.d_2.c0(1));
                break;
            case 4:
                SocialScreensKt.showFailed(this.$label, this.$self, composer,
                        f1.d_2.c0(1));
                break;
            default:
                InvoiceScreens.ConnectionStringContent(this.$label, this.$self, composer,
                        f1.d_2.c0(1));
                break;
        }
        return md.z_2.a;
    }
}
