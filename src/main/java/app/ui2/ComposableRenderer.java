/*
 * Forwards the title, the modifier and the stored flags to ColorScheme.render with whichever
 * Composer it is invoked with. The three item branches make the same call with the same arguments,
 * so the item value does not change the result.
 */
package app.ui2;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableRenderer implements Function2 {
    // Selects which of the merged variants invoke() runs.
    public final int item;
    public final String title;
    public final androidx.compose.ui.Modifier content;
    public final int flags;

    public ComposableRenderer(String str, androidx.compose.ui.Modifier modifier, int i, int item) {
        this.item = item;
        this.title = str;
        this.content = modifier;
        this.flags = i;
    }

    @Override // be.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.item) {
            case 0: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before the flags pass through f1.d_2.c0; for example, stored
                // flags 6 become 7.
                int updateChangedFlags = f1.d_2.c0(this.flags | 1);
                ColorScheme.render(this.title, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = f1.d_2.c0(this.flags | 1);
                ColorScheme.render(this.title, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = f1.d_2.c0(this.flags | 1);
                ColorScheme.render(this.title, this.content, composer2, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
