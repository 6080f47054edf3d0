/*
 * Calls androidx.compose.material3.a_2.b with the captured arguments and the composer; the changed
 * argument is ignored.
 */
package app.events

internal class StatusBarLambda(
    private val modifier: r1.q_2,
    private val enabled: Boolean,
    private val selected: Boolean,
    private val shape: gd_2,
    private val colors: f0.k,
    private val interactionSource: y1.r0_2,
    private val flags: Int
) : Function2<f1.p_2, Int, Unit> {

    override fun invoke(composer: f1.p_2, changed: Int) {
        // flags or 1 forces the lowest bit on before c0, so flags 6 becomes 7 and flags 7 stays 7.
        val c0 = f1.d_2.c0(flags or 1)

        androidx.compose.material3.a_2.b(
            modifier,
            enabled,
            selected,
            shape,
            colors,
            interactionSource,
            composer,
            c0
        )
    }
}
