package y1

import androidx.compose.ui.graphics.Shape

/** Compose's Shape. */
typealias r0_2 = Shape
