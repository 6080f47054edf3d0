/*
 * Adds a vertical thread line over a composable's content at a given indent, with an optional dot
 * at the line's top. threadIndent turns a nesting level into that indent.
 */
package app.ui2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.dp

const val connectorSpacing = 16f

fun Modifier.threadConnector(hasConnector: Boolean, indent: Float, color: Color, showDot: Boolean): Modifier {
    val dotSize = 8f
    val strokeWidth = 1f
    val topOffset = 14f
    return this.drawWithContent {
        // The content is drawn first, so the line and the dot paint over it.
        drawContent()
        if (!hasConnector) return@drawWithContent

        val lineX = indent.dp.toPx()
        val lineTop = topOffset.dp.toPx()

        // The line runs from 14 dp below the top down to the full height, with a 1 dp rounded
        // stroke.
        drawLine(
            color = color,
            start = Offset(lineX, lineTop),
            end = Offset(lineX, size.height),
            strokeWidth = strokeWidth.dp.toPx(),
            cap = StrokeCap.Round
        )
        if (showDot) {
            drawCircle(color = color, radius = dotSize.dp.toPx() / 2, center = Offset(lineX, lineTop))
        }
    }
}

// Horizontal offset of a connector, capped at three levels
fun threadIndent(level: Int): Float = connectorSpacing * minOf(level, 3)
