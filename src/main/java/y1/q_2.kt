package y1

import androidx.compose.ui.graphics.Brush

/** Compose's Brush. */
typealias q_2 = Brush
