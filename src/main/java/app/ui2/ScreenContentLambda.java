/*
 * Packs the arguments of one of three screen-level calls into a single two-argument function and
 * replays them when invoked with a Composer. Each constructor fixes mode and stores its arguments
 * in shared slots typed Object or kotlin.Function, and invoke casts each slot back to the type
 * that mode stored. A constructor and its branch must therefore agree on which slot holds what.
 * Mode 0 calls BookmarkSetsSheetKt.bookmarkSetsSheet, mode 1 calls InvoiceScreens.formContent, and
 * mode 2, reached through the default branch, calls InvoiceScreens.connectionSection.
 */
package app.ui2;

import app.feed.NwcConnectionState;
import app.ui.BookmarkSetsSheetKt;
import app.wallet.ui.InvoiceScreens;
import java.util.List;

public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which screen content invoke() renders; set by the constructor used.
    public final int mode;
    /**
     * Holds a String in modes 0 and 1 and an NwcConnectionState in mode 2.
     */
    public final Object text;
    /**
     * Holds a List in modes 0 and 2, but the second String in mode 1.
     */
    public final Object items;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onAction;
    public final kotlin.Function onSelect;
    /**
     * Holds a Function1 in mode 0, a String in mode 1 and a Function0 in mode 2.
     */
    public final Object onDismiss;
    public final kotlin.Function onConfirm;
    /**
     * Holds a Function2 in mode 0, a Modifier in mode 1 and a Function0 in mode 2.
     */
    public final Object extra;

    /**
     * In mode 2, action2 to action5 land in onSelect, onDismiss, onConfirm and extra. The default
     * branch reads them back in that order, so connectionSection receives them in constructor
     * order. The trailing int is not stored.
     */
    public ScreenContentLambda(NwcConnectionState nwcConnectionState, List list, boolean z, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, kotlin.jvm.functions.Function0 action3, kotlin.jvm.functions.Function0 action4, kotlin.jvm.functions.Function0 action5, int i) {
        this.mode = 2;
        this.text = nwcConnectionState;
        this.items = list;
        this.enabled = z;
        this.onAction = action;
        this.onSelect = action2;
        this.onDismiss = action3;
        this.onConfirm = action4;
        this.extra = action5;
    }

    /**
     * Mode 0: the two kotlin.jvm.functions.Function2 functions go to onConfirm and extra, and the second kotlin.jvm.functions.Function1 goes to
     * onDismiss, not in the order the names suggest.
     */
    public ScreenContentLambda(String str, List list, boolean z, kotlin.jvm.functions.Function1 callback22, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function1 callback23, kotlin.jvm.functions.Function0 action, int i) {
        this.mode = 0;
        this.text = str;
        this.items = list;
        this.enabled = z;
        this.onSelect = callback22;
        this.onConfirm = function2;
        this.extra = function22;
        this.onDismiss = callback23;
        this.onAction = action;
    }

    /**
     * Each branch passes the arguments in the order its constructor received them. The integer
     * argument does not affect the flags given to the callee; those come from f1.d_2.c0 with a
     * fixed constant per mode.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String str = (String) this.text;
                List list = (List) this.items;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function2 onConfirm = (kotlin.jvm.functions.Function2) this.onConfirm;
                kotlin.jvm.functions.Function2 extra = (kotlin.jvm.functions.Function2) this.extra;
                kotlin.jvm.functions.Function1 onDismiss = (kotlin.jvm.functions.Function1) this.onDismiss;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int c0 = f1.d_2.c0(12582913);
                // enabled and onAction are used without casts because they have the same type in
                // every mode.
                BookmarkSetsSheetKt.bookmarkSetsSheet(str, list, this.enabled, onSelect, onConfirm, extra, onDismiss, this.onAction, composer, c0);
                break;
            }
            case 1: {
                String str = (String) this.text;
                String str2 = (String) this.items;
                // In mode 1, onDismiss carries the third String, not a callback, and is passed
                // third to formContent.
                String str3 = (String) this.onDismiss;
                kotlin.jvm.functions.Function1 onSelect = (kotlin.jvm.functions.Function1) this.onSelect;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.onConfirm;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                InvoiceScreens.formContent(str, str2, str3, this.enabled, onSelect, this.onAction, action2, modifier, composer, f1.d_2.c0(1));
                break;
            }
            default: {
                NwcConnectionState state = (NwcConnectionState) this.text;
                List list = (List) this.items;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.onSelect;
                kotlin.jvm.functions.Function0 action2 = (kotlin.jvm.functions.Function0) this.onDismiss;
                kotlin.jvm.functions.Function0 action3 = (kotlin.jvm.functions.Function0) this.onConfirm;
                kotlin.jvm.functions.Function0 action4 = (kotlin.jvm.functions.Function0) this.extra;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                InvoiceScreens.connectionSection(state, list, this.enabled, this.onAction, action, action2, action3, action4, composer, f1.d_2.c0(1));
                break;
            }
        }
        return md.z_2.a;
    }

    /**
     * The mode 1 constructor; like the other two, it ignores its final int.
     */
    public ScreenContentLambda(String str, String str2, String str3, boolean z, kotlin.jvm.functions.Function1 callback2, kotlin.jvm.functions.Function0 action, kotlin.jvm.functions.Function0 action2, androidx.compose.ui.Modifier modifier, int i) {
        this.mode = 1;
        this.text = str;
        this.items = str2;
        this.onDismiss = str3;
        this.enabled = z;
        this.onSelect = callback2;
        this.onAction = action;
        this.onConfirm = action2;
        this.extra = modifier;
    }
}
