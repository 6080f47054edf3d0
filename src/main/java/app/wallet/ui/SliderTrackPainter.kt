/*
 * Fills the canvas twice with colour pairs, the second fill over the first. It then draws two
 * marks at one point whose position comes from xFraction and yFraction scaled to the canvas size.
 */
package app.wallet.ui

import f1.*
import x1.*
import y1.*
import a2.*

class SliderTrackPainter(val xFraction: Float, val yFraction: Float, val endColor: Long) : (a2.e_2) -> Unit {
    override fun invoke(canvas: a2.e_2) {
        val innerColor = y1.v_2.c
        // innerColor starts the first fill and is reused for the first mark, so the two share that
        // colour.
        a2.e_2.c0(canvas, pc.a_2.x(nd.o_2.g(arrayOf(y1.v_2(innerColor), y1.v_2(endColor))), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
        val fadeStart = y1.v_2.f
        val outerColor = y1.v_2.b
        a2.e_2.c0(canvas, pc.a_2.D(nd.o_2.g(arrayOf(y1.v_2(fadeStart), y1.v_2(outerColor))), 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
        // Keep the thumb 10px inside the track on every side.
        val xPos = android.support.v4.media.session.b_2.b(x1.f_2.d(canvas.m()) * xFraction, 10.0f, x1.f_2.d(canvas.m()) - 10.0f)
        // yFraction is inverted before scaling. With a second dimension of 200 and yFraction 0.25,
        // the position is 200 × 0.75 = 150, inside the bounds of 10 to 190. A yFraction of 1.0
        // gives 0, which the lower bound raises to 10.
        val inverseY = 1.0f - yFraction
        val yPos = android.support.v4.media.session.b_2.b(x1.f_2.b(canvas.m()) * inverseY, 10.0f, x1.f_2.b(canvas.m()) - 10.0f)
        a2.e_2.a0(canvas, innerColor, canvas.l0(10), ca.sc_2.a(xPos, yPos), a2.i_2(canvas.l0(2), 0.0f, 0, 0, 30), 0, 104)
        // The outerColor mark with size l0(12) is drawn after the innerColor mark, so it sits on
        // top at the same point.
        a2.e_2.a0(canvas, outerColor, canvas.l0(12), ca.sc_2.a(xPos, yPos), a2.i_2(canvas.l0(1), 0.0f, 0, 0, 30), 0, 104)
    }
}
