package g0

import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's ColumnMeasurePolicy (internal), held by callers as the MeasurePolicy it is. */
typealias r_2 = MeasurePolicy
