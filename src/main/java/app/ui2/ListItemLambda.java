/*
 * Defers an ItemPagerKt.ItemPager call over a list, an index and a click action until invoked with
 * a Composer. Both variant branches make the same call, so variant has no effect on output.
 */
package app.ui2;

import app.ui.ItemPagerKt;
import java.util.List;

public final class ListItemLambda implements kotlin.jvm.functions.Function2 {

    public final List itemList;
    public final int itemIndex;
    public final kotlin.jvm.functions.Function0 onClickAction;
    // Selects which of the two bodies invoke runs
    public final int variant;

    /**
     * The fourth argument is not stored; only the fifth, as variant, is kept.
     */
    public ListItemLambda(List list, int i, kotlin.jvm.functions.Function0 action, int i2, int i3) {
        this.variant = i3;
        this.itemList = list;
        this.itemIndex = i;
        this.onClickAction = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags value is 256 | 128 | 1 = 385, passed through f1.d_2.c0; the incoming
                // changed value is unboxed and then not used.
                ItemPagerKt.ItemPager(this.itemList, this.itemIndex, this.onClickAction, composer, f1.d_2.c0(256 | 128 | 1));
                return md.z_2.a;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                ((Number) changedArg).intValue();
                ItemPagerKt.ItemPager(this.itemList, this.itemIndex, this.onClickAction, composer2, f1.d_2.c0(256 | 128 | 1));
                return md.z_2.a;
        }
    }
}
