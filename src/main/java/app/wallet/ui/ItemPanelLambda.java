package app.wallet.ui;

import be.a_2;
import be.c_2;
import be.e_2;
import app.multi.d_2;
import app.multi.p_2;
import md.z_2;
import r1.q_2;

/**
 * Forwards its captured values unchanged to LightningAddressContent. enabled is a boxed Boolean
 * and may hold null, unlike the three primitive flags beside it.
 */
public final class ItemPanelLambda implements e_2 {
    public final Boolean enabled;
    public final boolean isVisible;
    public final boolean isSelected;
    public final String description;
    public final boolean isExpanded;
    public final c_2 onChange;
    public final c_2 onValue;
    public final a_2 onPlay;
    public final a_2 onDismiss;
    public final q_2 modifier;

    /**
     * The final int is discarded; invoke always passes the same fixed value instead.
     */
    public ItemPanelLambda(Boolean enabled, boolean isVisible, boolean isSelected, String description, boolean isExpanded, c_2 onChange, c_2 onValue, a_2 onPlay, a_2 onDismiss, q_2 modifier, int i) {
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
        // onChange/onValue and onPlay/onDismiss share types, so reordering either pair compiles
        // but swaps the handlers.
        InvoiceScreens.LightningAddressContent(this.enabled, this.isVisible, this.isSelected, this.description, this.isExpanded, this.onChange, this.onValue, this.onPlay, this.onDismiss, this.modifier, (p_2) obj, d_2.c0(1));
        return z_2.a;
    }
}
