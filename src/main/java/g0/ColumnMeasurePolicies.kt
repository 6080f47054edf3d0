package g0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's Column file (g0.q_2) under the name a partly renamed file imports. */
object ColumnMeasurePolicies {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), as g0.q_2.a. */
    @JvmStatic
    fun columnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = q_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
