package o2

import androidx.compose.ui.layout.Measurable

/** Compose's Measurable. */
typealias g0_2 = Measurable
