/*
 * Captures a label flag, a click action, a modifier and an int, and replays them into one of two
 * composables when called with a Composer and an Integer.
 */
package app.ui2;

import app.ui.ActionButtons;
import app.ui.ProfileItemsKt;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final boolean showLabel;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final int flags;
    public final int variant;

    public ToggleLambda(boolean showLabel, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.showLabel = showLabel;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed;
        // Variant 0 calls ActionButtons.ActionButton and any other value calls
        // ProfileItemsKt.actionItem. Both take the same argument order, with flags ORed with 1
        // first, so flags 2 becomes 3 before going through f1.d_2.c0.
        switch (variant) {
            case 0:
                changed = f1.d_2.c0(this.flags | 1);
                ActionButtons.ActionButton(changed, this.onClick, composer, this.modifier, this.showLabel);
                break;
            default:
                changed = f1.d_2.c0(this.flags | 1);
                ProfileItemsKt.actionItem(changed, this.onClick, composer, this.modifier, this.showLabel);
                break;
        }
        return md.z_2.a;
    }
}
