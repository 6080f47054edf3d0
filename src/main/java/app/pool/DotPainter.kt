package app.pool

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws a filled dot of [color] (a packed Color) over the whole canvas: the online sheet's
 * indicators. [kind] tells the two call sites apart (2: the network's row, 3: all of Nostr) and
 * draws the same dot.
 */
class DotPainter(private val color: Long, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as DrawScope
        draw.drawCircle(Color(color.toULong()))
    }
}
