package app.graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The graphics constants the compiled content slots read under this name. */
object ColorKt {
    /** RectangleShape. */
    @JvmField
    val a: Shape = RectangleShape
}
