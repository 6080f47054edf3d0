package qb

import androidx.compose.ui.graphics.vector.PathBuilder

/**
 * Small helpers the optimiser moved out of their callers (one class for unrelated code). Each
 * member is written from its call sites.
 */
object h_2 {
    /** A new vector path that starts with moveTo(x, y) (the icon builders go on from it). */
    @JvmStatic
    fun f(x: Float, y: Float): PathBuilder = PathBuilder().moveTo(x, y)
}
