/*
 * Keeps every argument for SendInvoiceContent.show, from title and amount to the payment
 * repository, and replays them with the composer when invoked as a two-argument function.
 */
package app.ui2;

import app.nostr2.ProfileData;
import app.repo.EventRepository2;
import app.ui.SendInvoiceContent;

public final class SendInvoiceAction implements kotlin.jvm.functions.Function2 {

    public final String title;
    public final long amount;
    public final String message;
    public final ProfileData wallet;
    public final kotlin.jvm.functions.Function1 onSend;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onDone;
    public final EventRepository2 paymentInfo;
    /**
     * Changed bits from the creator; they are only ORed with 1 and passed through f1.d_2.c0.
     */
    public final int changedFlags;

    public SendInvoiceAction(String title, long amount, String message, ProfileData wallet, kotlin.jvm.functions.Function1 onSend, androidx.compose.ui.Modifier modifier, boolean enabled, kotlin.jvm.functions.Function0 onDone, EventRepository2 paymentInfo, int changedFlags) {
        this.title = title;
        this.amount = amount;
        this.message = message;
        this.wallet = wallet;
        this.onSend = onSend;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onDone = onDone;
        this.paymentInfo = paymentInfo;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).getClass();
        // Arguments go out in constructor order, with the composer inserted before the changed
        // bits; for example, changedFlags 4 becomes 5 before c0.
        SendInvoiceContent.show(title, amount, message, wallet, onSend, modifier, enabled, onDone, paymentInfo, composer, f1.d_2.c0(changedFlags | 1));
        return md.z_2.a;
    }
}
