/*
 * Draws a sort option label as a Function2 of the composer and a flags integer. Any non-zero kind
 * emits only the label text, resolved from sortOption.labelRes. Kind 0 builds a node holding the
 * label in style n, followed by the sort icon. Both paths fall back to composer.Q() when the low
 * two bits of p2 are 2 and composer.C() is true.
 */
package app.wallet.ui

import app.feed.FeedSortMode
import app.ui.IconProvider
import app.ui.StringResources
import app.ui2.ComposeHelpers
import f1.*
import b1.a
import b1.n

class SortHeaderContent(private val sortOption: FeedSortMode, private val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The early return keeps every kind other than 0, negatives included, out of the
        // node-building code below.
        if (kind != 0) {
            val composer = p1 as f1.p_2
            if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
                b1.ue_2.b(StringResources.stringResource(sortOption.labelRes, composer), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            } else {
                composer.Q()
            }
            return Unit
        }
        val composer = p1 as f1.p_2
        if (((p2 as Number).toInt() and 3) != 2 || !composer.C()) {
            val base = r1.n_2.a
            val modifier = androidx.compose.foundation.layout.a_2.o(base, 10f, 5f)
            val policy = g0.g1_2.b(g0.i_2.a, r1.b_2.l, composer, 48)
            val hash = composer.P
            val context = composer.m()
            val materialized = r1.a_2.c(composer, modifier)
            // Emit the layout node and apply its policy, locals, key hash and modifier
            composer.a0()
            if (composer.O) {
                composer.l(q2.j_2.b)
            } else {
                composer.j0()
            }
            f1.d_2.Y(
                q2.j_2.f, composer, policy
            )
            f1.d_2.Y(
                q2.j_2.e, composer, context
            )
            if (composer.O || (composer.M() != hash)) {
                ComposeHelpers.emitTwoCalls(
                    hash, composer, hash, q2.j_2.g
                )
            }
            f1.d_2.Y(
                q2.j_2.d, composer, materialized
            )
            val label = StringResources.stringResource(sortOption.labelRes, composer)
            val labelStyle = (composer.k(b1.yf.a) as b1.xf).n
            // colorsLocal is read through composer.k twice, so the text and the icon both take
            // field a of that value.
            val colorsLocal = b1.z2_2.a
            b1.ue_2.b(
                label,
                null,
                (composer.k(colorsLocal) as b1.x2_2).a,
                0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530
            )
            // The icon gets the "Sort" string and a d_2.p(base, 16f) modifier. base is the same
            // r1.n_2.a passed to a_2.o above.
            b1.p7_2.b(
                IconProvider.sortIcon(),
                "Sort",
                androidx.compose.foundation.layout.d_2.p(base, 16f),
                (composer.k(colorsLocal) as b1.x2_2).a,
                composer,
                432,
                0
            )
            // This p(true) pairs with the a0 call; the non-zero path has neither.
            composer.p(true)
        } else {
            composer.Q()
        }
        return Unit
    }
}
