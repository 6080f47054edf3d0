/*
 * Draws an L-shaped connector: a vertical line down the left, a quarter-circle corner, and a
 * horizontal line along the bottom edge out to the right side. The top part of the vertical line
 * can be dashed up to a length cap, and the rest of it stays solid. Nothing is drawn when visible
 * is false.
 */
package app.ui2

import android.graphics.DashPathEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

internal class DashedBorderDrawer(
    private val visible: Boolean,
    private val padding: Dp,
    private val strokeWidth: Dp,
    private val length: Dp,
    private val dashed: Boolean,
    private val maxDash: Dp,
    private val color: Color,
) : Function1<DrawScope, Unit> {

    override fun invoke(drawScope: DrawScope) {
        if (!visible) return
        with(drawScope) {
            val paddingPx = padding.toPx()
            val strokePx = strokeWidth.toPx()
            // Example at density 1: length 24, padding 8 and stroke 2 put the vertical line at x =
            // 24 - 8 + 2 = 18.
            val x = (length.toPx() - paddingPx) + strokePx
            val vertLen = size.height - paddingPx

            if (dashed && vertLen > 0.0f) {
                // Only the first dashLen pixels are dashed, with dash and gap each three stroke
                // widths. For example, vertLen 100 and maxDash 40 give dashes from 0 to 40 and a
                // solid line from 40 to 100.
                val dashLen = minOf(vertLen, maxDash.toPx())
                val dashPx = (strokeWidth * 3).toPx()
                val gapPx = (strokeWidth * 3).toPx()
                val canvas = drawContext.canvas
                val paint = Paint()
                paint.color = color
                paint.strokeWidth = strokePx
                paint.strokeCap = StrokeCap.Round
                paint.pathEffect = DashPathEffect(floatArrayOf(dashPx, gapPx), 0.0f).asComposePathEffect()
                paint.asFrameworkPaint().isAntiAlias = true
                canvas.drawLine(Offset(x, 0.0f), Offset(x, dashLen), paint)
                if (dashLen < vertLen) {
                    drawLine(color, Offset(x, dashLen), Offset(x, vertLen), strokePx)
                }
            } else {
                drawLine(color, Offset(x, 0.0f), Offset(x, vertLen), strokePx)
            }

            val arcDiameter = 2.0f * paddingPx
            // The arc's square runs from x to x + 2·padding and ends on the bottom edge. Sweeping
            // 90 degrees from 90 goes from (x + padding, height) to (x, height - padding), which
            // joins the vertical line's end to the horizontal line's start.
            drawArc(
                color = color,
                startAngle = 90.0f,
                sweepAngle = 90.0f,
                useCenter = false,
                topLeft = Offset(x, size.height - arcDiameter),
                size = Size(arcDiameter, arcDiameter),
                style = Stroke(width = strokePx, cap = StrokeCap.Round),
            )
            drawLine(
                color,
                Offset(x + paddingPx, size.height),
                Offset(size.width, size.height),
                strokePx,
            )
        }
    }
}
