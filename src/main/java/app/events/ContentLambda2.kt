/*
 * Composable body that wraps y7_2.a. It skips by calling composer.Q() when the low two bits of
 * changed equal 2 and composer.C() is true. Otherwise it builds an s6_2 from enabled and
 * measureState's i and j, and joins it onto modifier through androidx.compose.ui.layout.a_2.b. It
 * then passes the result along with the captured colors, typography, pressed state, interaction
 * source, elevation, minimum sizes and content.
 */
package app.events

import f1.*

internal class ContentLambda2(
    private val measureState: u6_2,
    private val modifier: r1.q_2,
    private val enabled: Boolean,
    private val colors: y.l0_2,
    private val typography: f1.y0<*>,
    private val pressed: z.n1_2,
    private val interactionSource: y1.r0_2,
    private val elevation: Long,
    private val minWidth: Float,
    private val minHeight: Float,
    private val content: n1.b_2
) : Function2<f1.p_2, Int, Unit> {

    override fun invoke(composer: f1.p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
            return
        }

        val a = measureState
        val i = a.i
        val j = a.j

        val c = enabled
        // measureState is read each time invoke runs, so new i and j values reach the next s6_2.
        val s6 = s6_2(c, i, j, 0)

        val q = androidx.compose.ui.layout.a_2.b(modifier, s6)

        y7_2.a(
            q,
            colors,
            typography,
            pressed,
            interactionSource,
            elevation,
            minWidth,
            minHeight,
            content,
            composer,
            0x180
        )
    }
}
