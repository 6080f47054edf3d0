package y1

import androidx.compose.ui.graphics.Outline

/** Compose's Outline. */
typealias j0_2 = Outline
