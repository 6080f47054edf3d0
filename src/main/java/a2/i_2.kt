package a2

import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/** Compose's Stroke draw style. */
typealias i_2 = Stroke

/**
 * Stroke(width, miter, cap, join) as compiled: cap and join as their Int values, then the mask of
 * the arguments left to their defaults (bit 1 miter, 2 cap, 3 join, 4 pathEffect).
 */
fun i_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width = width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else capOf(cap),
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else when (join) {
        1 -> StrokeJoin.Round
        2 -> StrokeJoin.Bevel
        else -> StrokeJoin.Miter
    },
)
