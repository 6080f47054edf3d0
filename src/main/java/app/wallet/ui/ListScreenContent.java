/*
 * Binds ten screen inputs to InvoiceScreens.InvoiceScreen: four data values and six callbacks. The
 * constructor stores them in final fields. Each invoke call casts its first argument to a Composer
 * and forwards all ten, with that composer and the flags from f1.d_2.c0(1), then returns md.z_2.a.
 */
package app.wallet.ui;

import app.feed.FeedMode;
import app.feed.NwcConnectionState;
import java.util.List;

public final class ListScreenContent implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onDelete;
    public final kotlin.jvm.functions.Function0 onEdit;
    public final kotlin.jvm.functions.Function0 onPin;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function1 onState;
    public final FeedMode source;
    public final List state;
    public final String style;
    /**
     * title holds a NwcConnectionState, not text. The declared types, not the names, decide which
     * InvoiceScreen parameter each field fills.
     */
    public final NwcConnectionState title;

    /**
     * Stores each argument as given, with no null checks. Each of the five Function0 callbacks
     * lands in the field of matching name.
     */
    public ListScreenContent(NwcConnectionState title, String style, List state, FeedMode source, kotlin.jvm.functions.Function1 onState, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onPin, int changed) {
        this.title = title;
        this.style = style;
        this.state = state;
        this.source = source;
        this.onState = onState;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onPin = onPin;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer makes this cast throw before InvoiceScreen is
        // reached.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int changed = f1.d_2.c0(1);
        // Five callbacks share type kotlin.jvm.functions.Function0, so their order here must follow InvoiceScreen's
        // parameters. A swap compiles but triggers the wrong action.
        InvoiceScreens.InvoiceScreen(this.title, this.style, this.state, this.source, this.onState, this.onBack, this.onEdit, this.onDelete, this.onShare, this.onPin, composer, changed);
        return md.z_2.a;
    }
}
