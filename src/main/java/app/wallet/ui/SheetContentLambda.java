/*
 * Composable content callback that, unless the composer lets it skip, builds three child lambdas
 * with n1.g_2.b and hands them to b1.f0_2.c together with a value derived from the ColorScheme.
 * Each child gets a fixed int key and part of the fields: StateLambda gets sheetState and
 * visibleState, RelayActionContent gets onDismiss, and SheetBodyContent gets the rest.
 * visibleState goes to both StateLambda and SheetBodyContent, so a write through one is visible to
 * the other.
 */
package app.wallet.ui;

import java.util.List;

public final class SheetContentLambda implements kotlin.jvm.functions.Function2 {

    public final List items;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final kotlin.jvm.functions.Function0 onCancel;
    public final kotlin.jvm.functions.Function0 onConfirm;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final String title;
    public final boolean enabled;
    /**
     * Declared as State although the constructor receives a MutableState; this class only passes
     * it on.
     */
    public final androidx.compose.runtime.State sheetState;
    public final androidx.compose.runtime.MutableState visibleState;
    public final androidx.compose.runtime.MutableState textState;
    public final boolean showDivider;

    /**
     * Argument order differs from field order. Three Function0, two Function1 and three
     * MutableState parameters share types, so swapped arguments still compile.
     */
    public SheetContentLambda(
            androidx.compose.runtime.MutableState sheetState,
            androidx.compose.runtime.MutableState visibleState,
            kotlin.jvm.functions.Function0 onDismiss,
            kotlin.jvm.functions.Function0 onConfirm,
            String title,
            boolean enabled,
            List items,
            kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onItemLongClick,
            kotlin.jvm.functions.Function0 onCancel,
            androidx.compose.runtime.MutableState textState,
            boolean showDivider
    ) {
        this.sheetState = sheetState;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.title = title;
        this.enabled = enabled;
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onCancel = onCancel;
        this.textState = textState;
        this.showDivider = showDivider;
    }

    @Override
    public final Object invoke(
            Object obj,
            Object obj2
    ) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)obj;
        // Flags such as 6 (6 & 3 = 2) allow a skip when the composer is skipping; other values
        // rebuild the sheet content.
        if ((((Number)obj2).intValue() & 3) == 2 &&
                composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            n1.b_2 stateContent = n1.g_2.b(706638930, new StateLambda(this.sheetState, this.visibleState, 0), composer);
            n1.b_2 actionContent = n1.g_2.b(-322532908, new RelayActionContent(this.onDismiss, 2), composer);
            n1.b_2 bodyContent = n1.g_2.b(1876696637, new SheetBodyContent(this.onConfirm, this.title, this.enabled, this.items, this.visibleState, this.onItemClick, this.onItemLongClick, this.onCancel, this.textState, this.showDivider), composer);
            float sheetDefault = b1.wf.a;
            b1.f0_2.c(stateContent, null, actionContent, bodyContent, 0.0f, null, b1.wf.b(b1.x2_2.getN((androidx.compose.material3.ColorScheme) composer.consume(b1.z2_2.a)), composer), composer, 3462, 178);
        }

        return md.z_2.a;
    }
}
