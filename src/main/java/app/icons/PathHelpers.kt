package app.icons

import androidx.compose.ui.graphics.vector.PathBuilder

/** The icons built in code: a new path builder whose path starts at (x, y). */
object PathHelpers {
    @JvmStatic
    fun startAt(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
