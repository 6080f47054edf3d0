/*
 * Draws the path built by boltPath as layered, round-capped strokes, shifted down by offset only
 * while drawing. Because RingPainter is a (DrawScope) -> Unit function object, it can be passed
 * wherever a draw lambda is expected. Each invoke rebuilds the path from the current canvas size
 * and radius, then strokes it three times with the given widths.
 */
package app.ui2

import app.ui.boltPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

class RingPainter(
    val offset: Float,
    val radius: Float,
    val color: Color,
    val intensity: Float,
    val innerStroke: Float,
    val middleStroke: Float,
    val outerStroke: Float
): (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val transform = drawScope.drawContext.transform

        transform.translate(0f, offset)

        // With intensity 0.5, the inner stroke alpha is 0.3 + 0.25 = 0.55 and the middle one is
        // 0.55 + 0.225 = 0.775, while the outer stroke stays at 0.95.
        try {
            // Bolt shape sized to the canvas
            val boltPath = boltPath(
                drawScope.size.width,
                drawScope.size.height,
                radius
            )

            // Inner glow stroke
            drawScope.drawPath(
                path = boltPath,
                color = color.copy(alpha = 0.3f + 0.5f * intensity),
                style = Stroke(width = innerStroke, cap = StrokeCap.Round, join = StrokeJoin.Round)
            )

            // Middle glow stroke
            drawScope.drawPath(
                path = boltPath,
                color = color.copy(alpha = 0.55f + 0.45f * intensity),
                style = Stroke(width = middleStroke, cap = StrokeCap.Round, join = StrokeJoin.Round)
            )

            // Outer stroke
            drawScope.drawPath(
                path = boltPath,
                color = color.copy(alpha = 0.95f),
                style = Stroke(width = outerStroke, cap = StrokeCap.Round, join = StrokeJoin.Round)
            )

            // Fill of the bolt shape (transparent fill)
            drawScope.drawPath(
                path = boltPath,
                color = Color.Transparent,
                style = Fill
            )
        } finally {
            // Undoing the shift in finally keeps later draws in this scope from being offset, even
            // when drawing throws.
            drawScope.drawContext.transform.translate(-0f, -offset)
        }

        return Unit
    }
}
