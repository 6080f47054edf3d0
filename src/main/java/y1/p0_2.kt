package y1

import androidx.compose.ui.graphics.ShaderBrush

/** Compose's ShaderBrush. */
typealias p0_2 = ShaderBrush
