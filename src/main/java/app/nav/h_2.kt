package app.nav

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Shared steps of the icon paths, which the compiled code calls statically as h_2.t(path, ...) and
 * h_2.A(path, ...) (the Backspace icon: "z M19,15.59 L17.59,17" and "L15.41,12 L19,15.59 z").
 */
object h_2 {
    /** Closes the current subpath, moves to (x1, y1) and draws a line to (x2, y2). */
    @JvmStatic
    fun t(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.close()
        path.moveTo(x1, y1)
        path.lineTo(x2, y2)
    }

    /** Draws lines to (x1, y1) and (x2, y2), then closes the subpath. */
    @JvmStatic
    fun A(path: PathBuilder, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.lineTo(x1, y1)
        path.lineTo(x2, y2)
        path.close()
    }
}
