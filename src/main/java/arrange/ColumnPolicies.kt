package arrange

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's Column measure policy (as g0.q_2.a) under the name these files import. */
object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Alignment.Horizontal,
        composer: Composer,
        changed: Int,
    ): MeasurePolicy = g0.q_2.a(verticalArrangement, horizontalAlignment, composer, changed)
}
