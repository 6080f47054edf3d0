/*
 * Draws a backdrop whose colours follow a progress value: each call reads progressState, scales
 * two alphas of color from it, adds y1.v_2.f as the third colour, and passes these with a centre
 * and radius to pc.a_2.A, then to a2.e_2.x.
 */
package app.ui2

import app.ui.ZapKindMapping
import f1.*
import x1.*
import y1.*
import a2.*

class BackdropDrawer(
    private val color: Long,
    private val paddingDp: Float,
    progressState: y.g0_2<*, *>
) : (a2.e_2) -> Unit {
    private val progressState: f1.l2_2<*> = progressState

    override fun invoke(drawScope: a2.e_2) {
        val center = ZapKindMapping.offset(x1.f_2.d(drawScope.m()) / 2.0f, x1.f_2.b(drawScope.m()) / 2.0f)
        val pad = drawScope.l0(paddingDp)
        val radius = x1.f_2.c(drawScope.m()) / 2.0f + pad
        // The progress value is read as any Number. At 0.5 the first colour gets alpha 0.4 and the
        // second 0.15, and at 0 both alphas are 0.
        val interpolator = (progressState.value as Number).toFloat()
        val c1Alpha = interpolator * 0.8f
        val c1 = y1.v_2.c(color, c1Alpha)
        val c1Color = y1.v_2(c1)
        val c2Alpha = interpolator * 0.3f
        val c2 = y1.v_2.c(color, c2Alpha)
        val c2Color = y1.v_2(c2)
        val c3 = y1.v_2.f
        val c3Color = y1.v_2(c3)
        val colors = listOf(c1Color, c2Color, c3Color)
        // Radial fade from the centre, reaching past the half-size by the padding
        val shader = pc.a_2.A(colors, center, radius, 8)
        a2.e_2.x(drawScope, shader, radius, center, 120)
    }
}
