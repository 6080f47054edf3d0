/*
 * A function object whose mode picks its job: modes 0 and 1 are predicates that compare value with
 * a timestamp or with a map entry's number, and every other mode draws on the receiver argument
 * with value as the drawing argument.
 */
package app.relay

import f1.*
import x1.*
import y1.*
import a2.*
import q2.*

class RelayLambda(
    private val value: Long,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            // more than a minute has passed since the given time
            0 -> return value - (arg as Long) > 60_000L
            // True when the entry's numeric value is below value; the argument must be a Map.Entry
            // holding a Number, otherwise the casts throw.
            1 -> return ((arg as Map.Entry<*, *>).value as Number).toLong() < value
            2 -> {
                val canvas = arg as a2.e_2
                a2.e_2.a0(canvas, value, 0.0f, 0L, null, 0, 126)
            }
            3 -> {
                val canvas = arg as a2.e_2
                a2.e_2.a0(canvas, value, 0.0f, 0L, null, 0, 126)
            }
            4 -> {
                val canvas = arg as a2.e_2
                // full-size circle first, then the value's circle inset by one unit on top of it
                val outerColor = y1.v_2.b
                val half = 2f
                a2.e_2.a0(canvas, outerColor, x1.f_2.c(canvas.m()) / half, 0L, null, 0, 124)
                // Both radii derive from half of x1.f_2.c(canvas.m()): if that gives 40 and l0(1f)
                // gives 3, the circles get radii 20 and 17.
                val innerRadius = x1.f_2.c(canvas.m()) / half - canvas.l0(1f)
                a2.e_2.a0(canvas, value, innerRadius, 0L, null, 0, 124)
            }
            5 -> {
                val canvas = arg as a2.e_2
                val radius = x1.f_2.c(canvas.m()) / 2f
                a2.e_2.a0(canvas, value, radius, 0L, null, 0, 124)
            }
            else -> {
                val scope = arg as q2.g0_2
                scope.a()
                val leftColor =
                    y1.v_2.c(
                        value,
                        0f
                    )
                val colors = listOf(
                    y1.v_2(leftColor),
                    y1.v_2(value)
                )
                val drawScope = scope // the layout node draw scope delegates its size to its canvas draw scope
                // The two colours run from y1.v_2.c(value, 0f) to value, and the numeric arguments
                // are d(m()) minus l0(48f) and d(m()) itself, e.g. 204 and 300 when those return
                // 300 and 96.
                val brush = pc.a_2.x(
                    colors,
                    x1.f_2.d(drawScope.m()) - scope.l0(48f),
                    x1.f_2.d(drawScope.m()),
                    8
                )
                a2.e_2.c0(scope, brush, 0L, 0L, 0.0f, null, 126)
            }
        }
        // Drawing modes end here with Unit; only modes 0 and 1 return a Boolean.
        return Unit
    }
}
