/*
 * Bundles the arguments of TransferListKt.TransferList so the call can be replayed later with a
 * Composer, and the constructor takes them in the same order as the call. $$changed and $$default
 * go in as ordinary positional arguments before $scale. Only $$changed1 is ORed with bit 0 and
 * passed through f1.d_2.c0 as the final argument.
 */
package app.ui2;

import app.ui.TransferListKt;
import java.util.List;
import java.util.Set;

public final class TransferArgsAction implements kotlin.jvm.functions.Function2 {
    public final List $items;
    public final Set $selectedIds;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final int $$changed;
    public final int $$default;
    public final float $scale;
    public final int $$changed1;

    public TransferArgsAction(List list, Set set, kotlin.jvm.functions.Function1 onSelect, int i, int i2, float f, int i3) {
        this.$items = list;
        this.$selectedIds = set;
        this.$onSelect = onSelect;
        this.$$changed = i;
        this.$$default = i2;
        this.$scale = f;
        this.$$changed1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        TransferListKt.TransferList(this.$items, this.$selectedIds, this.$onSelect, this.$$changed, this.$$default, this.$scale, composer, f1.d_2.c0(this.$$changed1 | 1));
        return md.z_2.a;
    }
}
