/*
 * Defers one of four calls until invoked with a Composer, keeping two arguments in the label and
 * hint slots and an integer in flags. Mode 0 calls ToggleMenuKt.ToggleMenu, mode 1 calls
 * PowScreens.PowBitsRow, mode 2 calls SocialScreensKt.showColumnContent, and every other mode
 * calls InvoiceScreens.textActionRow.
 */
package app.ui2;

import app.ui.PowScreens;
import app.ui.SocialScreensKt;
import app.ui.ToggleMenuKt;
import app.wallet.ui.InvoiceScreens;

public final class ScreenTextLambda implements kotlin.jvm.functions.Function2 {
    // Selects which content invoke() renders.
    public final int mode;
    public final Object label;
    public final Object hint;
    public final int flags;

    /**
     * In the general constructor, obj goes to label, obj2 to hint, i to flags and i2 to mode, so
     * the caller must order the arguments as the chosen branch casts them.
     */
    public ScreenTextLambda(Object obj, Object obj2, int i, int i2) {
        this.mode = i2;
        this.label = obj;
        this.hint = obj2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                kotlin.jvm.functions.Function1 onRestart = (kotlin.jvm.functions.Function1) this.label;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.hint;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                // flags is passed to f1.d_2.c0 with bit 0 set, so flags 4 becomes 5 and flags 5
                // stays 5; mode 2 and the default branch do the same.
                ToggleMenuKt.ToggleMenu(f1.d_2.c0(this.flags | 1), onRestart, composer, modifier);
                break;
            }
            case 1: {
                String str = (String) this.hint;
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.label;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                int c0 = f1.d_2.c0(1);
                // Mode 1 is the only branch that hands flags to the callee as an argument, while
                // f1.d_2.c0 receives the constant 1.
                PowScreens.PowBitsRow(str, this.flags, callback, composer, c0);
                break;
            }
            case 2: {
                androidx.compose.foundation.layout.PaddingValues inner = (androidx.compose.foundation.layout.PaddingValues) this.label;
                n1.b_2 content = (n1.b_2) this.hint;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                SocialScreensKt.showColumnContent(inner, content, composer, f1.d_2.c0(this.flags | 1));
                break;
            }
            default: {
                String pubkey = (String) this.label;
                kotlin.jvm.functions.Function0 onDms = (kotlin.jvm.functions.Function0) this.hint;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Number) obj2).intValue();
                InvoiceScreens.textActionRow(pubkey, onDms, composer, f1.d_2.c0(this.flags | 1));
                break;
            }
        }
        return md.z_2.a;
    }

    /**
     * In the mode 1 constructor, the String goes to hint and the callback to label, matching the
     * casts in case 1; i2 is ignored.
     */
    public ScreenTextLambda(String str, int i, int i2, kotlin.jvm.functions.Function1 callback2) {
        this.mode = 1;
        this.hint = str;
        this.flags = i;
        this.label = callback2;
    }
}
