/*
 * Composable body whose branch is picked by kind, with content cast to r1.q_2 for nonzero kinds
 * and to n1.b_2 for kind 0. For nonzero kinds, when colorValue differs from a fixed constant, it
 * opens a group keyed 1828881000, derives a modifier from colorValue's two l3.g_2 parts and emits
 * a node. Otherwise it opens a group keyed 1829217412 and calls o0.e_2.b with the content. Kind 0
 * wraps the content in t1_2 through n1.g_2.b and hands it, with yf.a's value and colorValue, to
 * c1.z_2.b.
 */
package app.events

import f1.*

internal class ContentWrapperLambda(
    private val kind: Int,
    private val colorValue: Long,
    private val content: Any
) : Function2<f1.p_2, Int, Unit> {

    override fun invoke(composer: f1.p_2, changed: Int) {
        // Both kinds check the same skip test first: low two bits of changed equal to 2 with
        // composer.C() true ends the call after composer.Q().
        if (kind != 0) {
            if ((changed and 3) == 2 && composer.C()) {
                composer.Q()
                return
            }

            if (colorValue != 9205357640488583168L) {
                composer.W(1828881000)

                val q = androidx.compose.foundation.layout.d_2.n(
                    content as r1.q_2,
                    l3.g_2.b(colorValue),
                    l3.g_2.a(colorValue),
                    0.0f,
                    0.0f,
                    12
                )

                val h0 = g0.n_2.e(r1.b_2.b, false)

                // composer.P is captured before a0 so that it can be compared with composer.M()
                // further down.
                val i1 = composer.P
                val j1 = composer.m()
                val q1 = r1.a_2.c(composer, q)

                val b2 = q2.j_2.b

                composer.a0()

                // Exactly one of l(b2) or j0 runs, chosen by composer.O, and it runs before the Y
                // calls.
                if (composer.O) {
                    composer.l(b2)
                } else {
                    composer.j0()
                }

                f1.d_2.Y(q2.j_2.f, composer, h0)
                f1.d_2.Y(q2.j_2.e, composer, j1)

                val g = q2.j_2.g

                // wb.o_2.r runs only when composer.O is true or M() no longer equals the captured
                // P.
                if (composer.O || composer.M() != i1) {
                    wb.o_2.r(i1, composer, i1, g)
                }

                f1.d_2.Y(q2.j_2.d, composer, q1)

                o0.e_2.b(0, 1, composer, null)

                // This branch closes with p(true) then p(false), while the other branch closes
                // with p(false) alone.
                composer.p(true)
                composer.p(false)
            } else {
                composer.W(1829217412)
                o0.e_2.b(0, 0, composer, content as r1.q_2)
                composer.p(false)
            }
            return
        }

        if ((changed and 3) == 2 && composer.C()) {
            composer.Q()
            return
        }

        val k0 = yf.a(e1.i_2.a, composer)

        val p2 = n1.g_2.b(
            -1771489750,
            t1_2(content as n1.b_2, 4, 0.toByte()),
            composer
        )

        c1.z_2.b(colorValue, k0, p2, composer, 384)
    }
}
