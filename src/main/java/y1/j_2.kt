package y1

import androidx.compose.ui.graphics.Path

/** Compose's Path. */
typealias j_2 = Path
