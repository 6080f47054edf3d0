/*
 * Captures every argument of InvoiceScreens.LightningAddressContent: a nullable Boolean, three
 * flags, a description string, two one-argument callbacks, two no-argument callbacks and a
 * Modifier. The content can then be drawn later from a two-argument function that needs only a
 * Composer.
 */
package app.wallet.ui;

import md.z_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import f1.d_2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class ItemPanelLambda implements Function2 {
    /**
     * Kept as a boxed Boolean, so it may hold null as well as true or false, and it is passed on
     * as is.
     */
    public final Boolean enabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final String description;
    public final boolean isExpanded;
    public final Function1 onChange;
    public final Function1 onValue;
    public final Function0 onPlay;
    public final Function0 onDismiss;
    public final Modifier modifier;

    public ItemPanelLambda(Boolean enabled, boolean isVisible, boolean isSelected, String description, boolean isExpanded, Function1 onChange, Function1 onValue, Function0 onPlay, Function0 onDismiss, Modifier modifier, int i) {
        this.enabled = enabled;
        this.isVisible = isVisible;
        this.isSelected = isSelected;
        this.description = description;
        this.isExpanded = isExpanded;
        this.onChange = onChange;
        this.onValue = onValue;
        this.onPlay = onPlay;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Composer and the second is ignored. The fixed value 1 goes
        // through d_2.c0 as the last argument, and the Unit value from z_2.a is returned.
        InvoiceScreens.LightningAddressContent(this.enabled, this.isVisible, this.isSelected, this.description, this.isExpanded, this.onChange, this.onValue, this.onPlay, this.onDismiss, this.modifier, (Composer) obj, d_2.c0(1));
        return z_2.a;
    }
}
