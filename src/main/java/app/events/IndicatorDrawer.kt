/*
 * Draws a square-bounded indicator against the right edge of the draw area, centred vertically, as
 * a circle when style is 1 and as a filled rectangle otherwise.
 */
package app.events

import app.common.Offsets
import app.common.Sizes
import app.draw.DrawScope
import app.geometry.SizeUtil
import kotlin.jvm.internal.Lambda

/**
 * Draws a square indicator at the end of the area: a circle when [style] is 1, otherwise a rectangle.
 */
class IndicatorDrawer(
    @JvmField val color: Long,
    @JvmField val style: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val scope = p1 as DrawScope
        // The side is the indicator size in pixels, capped at the area height. For example, a
        // height of 40 and a size of 24 px give 24.
        val minSide = Math.min(scope.toPx(IndicatorDefaults.size), SizeUtil.height(scope.size()))
        // The inset is the vertical gap above and below. With the numbers above it is (40 - 24) /
        // 2 = 8, and the same gap is kept from the right edge.
        val inset = (SizeUtil.height(scope.size()) - minSide) / 2
        val color = this.color

        if (style == 1) {
            // The centre x is width - radius - inset. With radius 12 and inset 8, the circle's
            // right edge sits 8 px from the right side.
            val radius = minSide / 2.0f
            DrawScope.drawCircle(
                scope,
                color, radius,
                Offsets.of(SizeUtil.width(scope.size()) - radius - inset, SizeUtil.height(scope.size()) / 2.0f),
                null, 0, 120
            )
        } else {
            // The top-left corner is at width - side - inset, which places the square where the
            // circle would be.
            DrawScope.drawRect(
                scope,
                color,
                Offsets.of(SizeUtil.width(scope.size()) - minSide - inset, (SizeUtil.height(scope.size()) - minSide) / 2.0f),
                Sizes.of(minSide, minSide),
                0.0f, 120
            )
        }
        return Unit
    }
}
