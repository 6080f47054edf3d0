package y1

import androidx.compose.ui.graphics.GraphicsLayerScope

/** Compose's GraphicsLayerScope. */
typealias o0_2 = GraphicsLayerScope
