package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's Box measure policy (as g0.n_2.e) under the name these files import. */
object BoxMeasure {
    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        g0.n_2.e(alignment, propagateMinConstraints)
}
