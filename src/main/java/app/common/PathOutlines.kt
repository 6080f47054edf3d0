package app.common

import androidx.compose.ui.graphics.vector.PathBuilder

/** The hand-built icons' paths (the compiled icon files' builders). */
object PathOutlines {
    /** A new path whose first point is ([x], [y]). */
    @JvmStatic
    fun startPath(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
