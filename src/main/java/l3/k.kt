package l3

import androidx.compose.ui.unit.LayoutDirection

/** Compose's LayoutDirection. */
typealias k = LayoutDirection
