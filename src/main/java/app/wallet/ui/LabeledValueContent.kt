/*
 * Composable content that lays out a column with 12f padding, holding a title text, a 2f gap and a
 * subtitle text. classId only picks the integer key of the group around the title colour lookup,
 * so both instances build the same tree. The title takes color when it is given and the theme's q
 * colour otherwise. The subtitle always uses the theme's s colour and the o typography style.
 */
package app.wallet.ui

import app.ui2.ComposeHelpers
import f1.*
import e3.*
import b1.h
import b1.o
import b1.q
import b1.s
import y1.a

// Two slot lambdas share this class; they differ only in their group key.
class LabeledValueContent(
    val color: y1.v_2?,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val classId: Int,
) : be.e_2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val groupKey = if (this.classId == 0) -685654854 else -371537506
        val composer = o as f1.p_2
        // This two-argument lambda masks the change bits with 3. A value of 2 lets composer.C()
        // decide whether Q() skips, while 0, 1 or 3 always composes.
        if (((o1 as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val padding = 12f
            val modifier = r1.n_2.a
            val paddedModifier = androidx.compose.foundation.layout.a_2.n(modifier, padding)
            val columnPolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnModifier = r1.a_2.c(composer, paddedModifier)
            val nodeFactory = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, columnPolicy)
            f1.d_2.Y(q2.j_2.e, composer, columnLocals)
            val setHash = q2.j_2.g
            if (composer.O || composer.M() != columnHash) {
                ComposeHelpers.setCompositeKeyHash(columnHash, composer, columnHash, setHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, columnModifier)
            val localTypography = b1.yf.a
            val titleStyle = (composer.k(localTypography) as b1.xf).h
            val titleWeight = e3.k.g
            composer.W(groupKey)
            val color = this.color
            // A null color falls back to the theme lookup inside the group; otherwise the a member
            // of the given y1.v_2 is used.
            val titleColor = if (color == null) (composer.k(b1.z2_2.a) as b1.x2_2).q else color.a
            composer.p(false)
            b1.ue_2.b(title, null, titleColor, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                    65498)
            // g0.b_2.b with a 2f d_2.g modifier sits between the title and the subtitle.
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 2f))
            val subtitleStyle = (composer.k(localTypography) as b1.xf).o
            val subtitleColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
            b1.ue_2.b(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
            // p(true) closes the column opened by a0().
            composer.p(true)
        }
        return md.z_2.a
    }
}
