/*
 * Holds arguments for one of two composable calls and runs it when invoked with a Composer. Each
 * constructor fixes the variant: the DmMeta one (variant 0) calls MessageViews.showMediaContent,
 * the Function0 one (variant 1) calls InvoiceScreens.PaymentReceivedContent. primary, secondary
 * and longValue are untyped slots cast back to the types each constructor stored.
 */
package app.ui2;

import app.nostr2.DmMeta;
import app.wallet.ui.InvoiceScreens;

public final class FeedEffectLambda implements kotlin.jvm.functions.Function2 {

    // Selects which of the two bodies invoke runs
    public final int variant;
    public final Object primary;
    public final long longValue;
    public final Object secondary;

    /**
     * The trailing int is ignored; this constructor always sets variant 1, with the action in
     * primary and the modifier in secondary.
     */
    public FeedEffectLambda(long j, kotlin.jvm.functions.Function0 action, androidx.compose.ui.Modifier modifier, int i) {
        this.variant = 1;
        this.longValue = j;
        this.primary = action;
        this.secondary = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        long j;
        int i = this.variant;
        Object second = this.secondary;
        Object first = this.primary;
        switch (i) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                j = this.longValue;
                MessageViews.showMediaContent((DmMeta) first, (String) second, j, composer, f1.d_2.c0(1));
                return md.z_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                j = this.longValue;
                InvoiceScreens.PaymentReceivedContent(j, (kotlin.jvm.functions.Function0) first, (androidx.compose.ui.Modifier) second, composer2, f1.d_2.c0(1));
                return md.z_2.a;
        }
    }

    /**
     * The trailing int is ignored; variant is always 0, with the DmMeta in primary and the string
     * in secondary.
     */
    public FeedEffectLambda(DmMeta dmMeta, String str, long j, int i) {
        this.variant = 0;
        this.primary = dmMeta;
        this.secondary = str;
        this.longValue = j;
    }
}
