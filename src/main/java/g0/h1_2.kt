package g0

import androidx.compose.ui.layout.MeasurePolicy

/** foundation-layout's RowMeasurePolicy (internal), held by callers as the MeasurePolicy it is. */
typealias h1_2 = MeasurePolicy
