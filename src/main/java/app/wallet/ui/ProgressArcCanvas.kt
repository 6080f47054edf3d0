/*
 * Draw callback that paints from accumulatedSats through pc.a_2.x, then strokes a 3f-wide ring
 * marker whose horizontal place scales with maxSats over 360.
 */
package app.wallet.ui

import f1.*
import x1.*
import y1.*
import a2.*

class ProgressArcCanvas(
    @JvmField val accumulatedSats: List<*>,
    @JvmField val maxSats: Float,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val drawScope = o as a2.e_2
        a2.e_2.c0(drawScope, pc.a_2.x(accumulatedSats, 0.0f, 0.0f, 14), 0L, 0L, 0.0f, null, 126)
        // A maxSats of 90 gives 0.25, so a value of 400 from x1.f_2.d gives x = 100 before
        // clamping.
        val fraction = maxSats / 360.0f
        val x = x1.f_2.d(drawScope.m()) * fraction
        val strokeColor = y1.v_2.c
        val radius = 14f
        // Ring marker kept inside the canvas horizontally, centered vertically.
        a2.e_2.a0(drawScope, strokeColor, drawScope.l0(radius),
            ca.sc_2.a(android.support.v4.media.session.b_2.b(x, drawScope.l0(radius), x1.f_2.d(drawScope.m()) - drawScope.l0(radius)),
                x1.f_2.b(drawScope.m()) / 2), a2.i_2(drawScope.l0(3f), 0.0f, 0, 0, 30), 0, 104)
        return md.z_2.a
    }
}
