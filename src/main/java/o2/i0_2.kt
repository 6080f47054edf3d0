package o2

import androidx.compose.ui.layout.MeasureResult

/** Compose's MeasureResult. */
typealias i0_2 = MeasureResult
