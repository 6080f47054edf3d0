package a2

import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform

/** ui-graphics' DrawTransform (a draw scope's drawContext.transform). */
typealias c_2 = DrawTransform

/** DrawContext.transform, as the compiled code reads it (`scope.p0().b`). */
val DrawContext.b: DrawTransform
    get() = transform

/** DrawTransform.translate(left, top). */
fun DrawTransform.u(left: Float, top: Float) = translate(left, top)
