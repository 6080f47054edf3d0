package x1

import androidx.compose.ui.geometry.Rect

/** Compose's Rect (left, top, right, bottom). */
typealias d_2 = Rect

/** top */
val Rect.b: Float
    get() = top

/** bottom */
val Rect.d: Float
    get() = bottom

/** height */
fun Rect.e(): Float = height
