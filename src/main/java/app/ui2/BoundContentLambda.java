/*
 * Captures all twenty-eight arguments of ZapViewKt.zapRow at construction. Each time it is invoked
 * it replays them, together with the Composer it is handed, and it does nothing beyond this
 * forwarding.
 */
package app.ui2;

import app.ui.ZapViewKt;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BoundContentLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final Set keys;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final kotlin.jvm.functions.Function0 onAction;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onExtra;
    public final boolean visible;
    public final kotlin.jvm.functions.Function0 onLongPress;
    public final boolean expanded;
    public final int minCount;
    public final int maxCount;
    public final int stepCount;
    public final long durationMillis;
    public final boolean animated;
    public final boolean selected;
    public final Map leftMap;
    public final Map rightMap;
    public final List items;
    public final kotlin.jvm.functions.Function1 onBack;
    public final boolean showLabel;
    public final boolean clickable;
    public final kotlin.jvm.functions.Function0 onChange;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * changed, changed1 and changed2 are the three int words handed back to zapRow through
     * f1.d_2.c0, while defaults travels untouched as the last argument.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * The parameter order mirrors zapRow's. Many neighbouring parameters share a type (several
     * Function0s, booleans and ints), so swapping two of them still compiles but hands the wrong
     * value to the row.
     */
    public BoundContentLambda(kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function1 onSelect, Set keys, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onAction,
            boolean enabled, kotlin.jvm.functions.Function0 onExtra, boolean visible, kotlin.jvm.functions.Function0 onLongPress, boolean expanded,
            int minCount, int maxCount, int stepCount, long durationMillis, boolean animated, boolean selected,
            Map leftMap, Map rightMap, List items, kotlin.jvm.functions.Function1 onBack, boolean showLabel, boolean clickable,
            kotlin.jvm.functions.Function0 onChange, androidx.compose.ui.Modifier modifier, int changed, int changed1, int changed2, int defaults) {
        this.onConfirm = onConfirm;
        this.onSelect = onSelect;
        this.keys = keys;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.enabled = enabled;
        this.onExtra = onExtra;
        this.visible = visible;
        this.onLongPress = onLongPress;
        this.expanded = expanded;
        this.minCount = minCount;
        this.maxCount = maxCount;
        this.stepCount = stepCount;
        this.durationMillis = durationMillis;
        this.animated = animated;
        this.selected = selected;
        this.leftMap = leftMap;
        this.rightMap = rightMap;
        this.items = items;
        this.onBack = onBack;
        this.showLabel = showLabel;
        this.clickable = clickable;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes first. The Integer second argument is only type-checked, so a null
        // throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first word gets | 1 before f1.d_2.c0, so 10 becomes 11 and 11 stays 11;
        // changed1 and changed2 go in unmodified.
        int a = f1.d_2.c0(this.changed | 1);
        int b = f1.d_2.c0(this.changed1);
        int c = f1.d_2.c0(this.changed2);
        // Arguments reach zapRow in field order, followed by the composer, the three computed ints
        // and defaults. A new field has to be added here in the matching position as well.
        ZapViewKt.zapRow(this.onConfirm, this.onSelect, this.keys, this.onDismiss, this.onAction, this.enabled, this.onExtra,
                this.visible, this.onLongPress, this.expanded, this.minCount, this.maxCount, this.stepCount, this.durationMillis,
                this.animated, this.selected, this.leftMap, this.rightMap, this.items, this.onBack, this.showLabel,
                this.clickable, this.onChange, this.modifier, composer, a, b, c, this.defaults);
        return md.z_2.a;
    }
}
