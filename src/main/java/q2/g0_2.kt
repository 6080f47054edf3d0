package q2

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** Compose's ContentDrawScope (the draw scope of a layout node). */
typealias g0_2 = ContentDrawScope

/** drawContent */
fun ContentDrawScope.a() = drawContent()
