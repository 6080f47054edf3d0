package a2

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** The Fill draw style (a). */
object h_2 {
    @JvmField
    val a: DrawStyle = Fill
}
