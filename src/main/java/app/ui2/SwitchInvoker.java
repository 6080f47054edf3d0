/*
 * Defers one of two composable calls, chosen by kind: kind 1 renders
 * InvoiceScreens.labeledActionRow, and every other kind renders CameraPermissionPane. Each
 * constructor sets the kind and fills first and second with that call's arguments. text, flags and
 * defaults are used by both branches.
 */
package app.ui2;

import app.wallet.ui.InvoiceScreens;

public final class SwitchInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String text;
    public final int flags;
    public final int defaults;

    /**
     * Kind 0 puts the Function1 in first and the Modifier in second, even though its parameter is
     * named onScan.
     */
    public SwitchInvoker(kotlin.jvm.functions.Function1 onAction, androidx.compose.ui.Modifier onScan, String text, int flags, int defaults) {
        this.kind = 0;
        this.first = onAction;
        this.second = onScan;
        this.text = text;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Kind 1 puts label in first and onClick in second. text keeps its own field.
     */
    public SwitchInvoker(String text, String label, kotlin.jvm.functions.Function0 onClick, int flags, int defaults) {
        this.kind = 1;
        this.text = text;
        this.first = label;
        this.second = onClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 1:
                String label = (String) this.first;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer1 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                // In both branches flags is ORed with 1 before f1.d_2.c0, so 2 becomes 3. defaults
                // is passed unchanged as the last argument.
                InvoiceScreens.labeledActionRow(this.text, label, onClick, composer1, f1.d_2.c0(this.flags | 1), this.defaults);
                return md.z_2.a;
            default:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.second;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                ((Number) changed).intValue();
                CameraPermissionKt.CameraPermissionPane(callback, modifier, this.text, composer2, f1.d_2.c0(this.flags | 1), this.defaults);
                return md.z_2.a;
        }
    }
}
