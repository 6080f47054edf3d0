package a2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * Compose's DrawScope. The callers hold colours, offsets and sizes unboxed as packed Longs, and
 * call the draw functions with their default arguments as compiled: the scope, the arguments
 * given, then the mask of those left to their defaults (bits by the library's parameter order).
 */
typealias e_2 = DrawScope

private fun offsetOf(packed: Long) =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

private fun packed(width: Float, height: Float) =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

private fun sizeOf(packed: Long) =
    Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

/** size, packed */
fun DrawScope.m(): Long = packed(size.width, size.height)

/** center, packed */
fun DrawScope.y0(): Long = packed(center.x, center.y)

/** density */
fun DrawScope.c(): Float = density

/** Dp.toPx */
fun DrawScope.l0(dp: Float): Float = dp.dp.toPx()

/** Dp.toPx */
fun DrawScope.l0(dp: Int): Float = dp.dp.toPx()

/** drawContext */
fun DrawScope.p0(): DrawContext = drawContext

/** The blend modes by their Int value. */
private val blendModes = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver, BlendMode.SrcIn,
    BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop, BlendMode.DstAtop, BlendMode.Xor,
    BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen, BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten,
    BlendMode.ColorDodge, BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity,
)

private fun blendOf(value: Int, default: Boolean) = if (default) DrawScope.DefaultBlendMode else blendModes[value]

/** drawCircle(color, radius, center, alpha, style, colorFilter, blendMode) */
fun DrawScope.Companion.a0(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, blendMode: Int, defaults: Int) {
    scope.drawCircle(
        color = Color(color.toULong()),
        radius = if (defaults and 2 != 0) scope.size.minDimension / 2.0f else radius,
        center = if (defaults and 4 != 0) scope.center else offsetOf(center),
        style = if (defaults and 16 != 0 || style == null) Fill else style,
        blendMode = blendOf(blendMode, defaults and 64 != 0),
    )
}

/** drawCircle(brush, radius, center, alpha, style, colorFilter, blendMode) */
fun DrawScope.Companion.x(scope: DrawScope, brush: Brush, radius: Float, center: Long, defaults: Int) {
    scope.drawCircle(
        brush = brush,
        radius = if (defaults and 2 != 0) scope.size.minDimension / 2.0f else radius,
        center = if (defaults and 4 != 0) scope.center else offsetOf(center),
    )
}

/** drawPath(path, color, alpha, style, colorFilter, blendMode) */
fun DrawScope.Companion.O(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        alpha = if (defaults and 4 != 0) 1.0f else alpha,
        style = if (defaults and 8 != 0 || style == null) Fill else style,
    )
}

/** drawLine(color, start, end, strokeWidth, cap, pathEffect, alpha, colorFilter, blendMode) */
fun DrawScope.Companion.o0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) {
    scope.drawLine(
        color = Color(color.toULong()),
        start = offsetOf(start),
        end = offsetOf(end),
        strokeWidth = if (defaults and 8 != 0) 0.0f else strokeWidth,
        cap = if (defaults and 16 != 0) StrokeCap.Butt else capOf(cap),
    )
}

/** drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) */
fun DrawScope.Companion.c0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) {
    val origin = if (defaults and 2 != 0) Offset.Zero else offsetOf(topLeft)
    scope.drawRect(
        brush = brush,
        topLeft = origin,
        size = if (defaults and 4 != 0) Size(scope.size.width - origin.x, scope.size.height - origin.y) else sizeOf(size),
        alpha = if (defaults and 8 != 0) 1.0f else alpha,
        style = if (defaults and 16 != 0 || style == null) Fill else style,
    )
}

/** The stroke cap of its Int value: 0 Butt, 1 Round, 2 Square. */
internal fun capOf(value: Int): StrokeCap = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}
