package o2

import androidx.compose.ui.layout.MeasurePolicy

/** Compose's MeasurePolicy. */
typealias h0_2 = MeasurePolicy
