/*
 * Exposes Column's measure-policy factory as a plain static call, passing the arrangement,
 * alignment, composer and changed flags straight through to ColumnKt.columnMeasurePolicy.
 */
package g0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** foundation-layout's Column file (ColumnKt). */
public final class q_2 {
    /**
     * The constructor is private and never called, because the class holds only a static member.
     */
    private q_2() {
    }

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) (published for Column's inlined body). */
    public static MeasurePolicy a(Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
            Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
