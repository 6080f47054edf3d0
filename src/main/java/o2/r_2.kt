package o2

import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates. */
typealias r_2 = LayoutCoordinates
