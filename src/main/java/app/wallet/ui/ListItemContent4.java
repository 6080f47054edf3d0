/*
 * Composable-content callback that passes thirteen values fixed at construction, plus the Composer
 * it receives as its first argument, to ListItems.ListItem. The second argument is never read, so
 * there is no skip check here and every invocation calls ListItem.
 */
package app.wallet.ui;

import components.ListItems;
import java.util.List;
import app.nostr2.ProfileData;
import app.nostr2.RelayInfo;

public final class ListItemContent4 implements kotlin.jvm.functions.Function2 {

    public final boolean isEnabled;
    public final ProfileData settings;
    public final List options;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onSecondaryClick;
    public final String title;
    public final String subtitle;
    public final RelayInfo model;
    public final String hint;
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function1 onDismissAction;

    /**
     * Parameter order differs from field order and follows ListItem's argument order. Swapping two
     * arguments of the same type, such as title and subtitle or onClick and onSecondaryClick,
     * would still compile but show the wrong values.
     */
    public ListItemContent4(
            String title,
            String subtitle,
            RelayInfo model,
            String hint,
            boolean isEnabled,
            ProfileData settings,
            boolean isSelected,
            List options,
            kotlin.jvm.functions.Function1 onSelect,
            kotlin.jvm.functions.Function0 onClick,
            kotlin.jvm.functions.Function0 onSecondaryClick,
            kotlin.jvm.functions.Function1 onValueChange,
            kotlin.jvm.functions.Function1 onDismissAction,
            int i
    ) {
        this.title = title;
        this.subtitle = subtitle;
        this.model = model;
        this.hint = hint;
        this.isEnabled = isEnabled;
        this.settings = settings;
        this.isSelected = isSelected;
        this.options = options;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onValueChange = onValueChange;
        this.onDismissAction = onDismissAction;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        // Throws ClassCastException if the first argument is not a Composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        // The flags come from f1.d_2.c0(1) on each call, not from the caller's second argument.
        int changedFlags = f1.d_2.c0(1);
        ListItems.ListItem(this.title, this.subtitle, this.model, this.hint, this.isEnabled, this.settings, this.isSelected, this.options, this.onSelect, this.onClick, this.onSecondaryClick, this.onValueChange, this.onDismissAction, composer, changedFlags);
        return md.z_2.a;
    }
}
