package y1

import androidx.compose.ui.graphics.Outline

/** Compose's generic outline of a path. */
typealias g0_2 = Outline.Generic
