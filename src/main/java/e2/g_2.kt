package e2

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** Compose's vector PathBuilder, with its methods under the names the callers use. */
typealias g_2 = PathBuilder

/** A new PathBuilder (the argument is the compiled constructor's unused marker). */
fun g_2(unused: Int): PathBuilder = PathBuilder()

/** nodes */
val PathBuilder.a: List<PathNode>
    get() = nodes

/** close */
fun PathBuilder.j(): PathBuilder = close()

/** curveTo */
fun PathBuilder.k(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder = curveTo(x1, y1, x2, y2, x3, y3)

/** curveToRelative */
fun PathBuilder.l(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
    curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)

/** horizontalLineTo */
fun PathBuilder.n(x: Float): PathBuilder = horizontalLineTo(x)

/** horizontalLineToRelative */
fun PathBuilder.o(dx: Float): PathBuilder = horizontalLineToRelative(dx)

/** lineTo */
fun PathBuilder.p(x: Float, y: Float): PathBuilder = lineTo(x, y)

/** lineToRelative */
fun PathBuilder.q(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)

/** moveTo */
fun PathBuilder.r(x: Float, y: Float): PathBuilder = moveTo(x, y)

/** moveToRelative */
fun PathBuilder.s(dx: Float, dy: Float): PathBuilder = moveToRelative(dx, dy)

/** reflectiveCurveTo */
fun PathBuilder.t(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder = reflectiveCurveTo(x1, y1, x2, y2)

/** reflectiveCurveToRelative */
fun PathBuilder.u(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder = reflectiveCurveToRelative(dx1, dy1, dx2, dy2)

/** reflectiveQuadTo */
fun PathBuilder.v(x1: Float, y1: Float): PathBuilder = reflectiveQuadTo(x1, y1)

/** reflectiveQuadToRelative */
fun PathBuilder.w(dx1: Float, dy1: Float): PathBuilder = reflectiveQuadToRelative(dx1, dy1)

/** verticalLineTo */
fun PathBuilder.x(y: Float): PathBuilder = verticalLineTo(y)

/** verticalLineToRelative */
fun PathBuilder.y(dy: Float): PathBuilder = verticalLineToRelative(dy)
