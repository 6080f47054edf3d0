package o2

import androidx.compose.ui.layout.MeasureScope

/** Compose's MeasureScope. */
typealias j0_2 = MeasureScope
