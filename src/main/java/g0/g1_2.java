/*
 * Exposes Row's measure-policy factory as a plain static call, passing the arrangement, alignment,
 * composer and changed flags straight through to RowKt.rowMeasurePolicy.
 */
package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's Row file (RowKt). */
public final class g1_2 {
    /**
     * The constructor is private and never called, because the class holds only a static member.
     */
    private g1_2() {
    }

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) (published for Row's inlined body). */
    public static MeasurePolicy b(Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
