/*
 * Lays out one line as three nested layout nodes, each built by hand through the same sequence.
 * That sequence reads a measure policy, composer.P and composer.m(), materializes a modifier with
 * r1.a_2.c, calls composer.a0, creates or reuses the node depending on composer.O, applies the
 * setters through f1.d_2.Y and is later closed with composer.p(true). The leading node runs the
 * content lambda. The middle node carries LayoutWeightElement(1.0f, true) and stacks title and
 * subtitle with styles read through composer.k(b1.yf.a). An icon tinted with tint follows after
 * the middle node closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui2.ComposeHelpers
import f1.*
import e3.*
import b1.j
import b1.l

// Row made of a leading content box, a weighted title/subtitle column and a trailing icon.
class TitleSubtitleRow(
    val tint: Long,
    val content: n1.b_2,
    val title: String,
    val titleSize: Long,
    val subtitle: String,
    val subtitleSize: Long
) : Function2<f1.p_2, Int, Unit> {
    /**
     * The body runs unless the low two bits of changed equal 2 and composer.C() returns true.
     * Example: changed = 2 with C() true skips to composer.Q(), while changed = 0 always renders.
     */
    override fun invoke(composer: f1.p_2, changed: Int) {
        if ((changed and 3) != 2 || !composer.C()) {
            val modifier = r1.n_2.a
            val centerVertically = r1.b_2.l
            val rowMeasurePolicy = g0.g1_2.b(g0.i_2.a, centerVertically, composer, 48)
            val columnOrder = composer.P
            val currentCompositeKeyHash = composer.m()
            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifier, 16, 14)
            val materializedRow = r1.a_2.c(composer, rowModifier)
            val layoutFactory = q2.j_2.b
            composer.a0()
            // composer.O selects between composer.l(layoutFactory) and composer.j0(), and the
            // setter calls below run after either branch.
            if (composer.O) {
                composer.l(layoutFactory)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowMeasurePolicy)
            val setCompositeKeyHash = q2.j_2.e
            f1.d_2.Y(setCompositeKeyHash, composer, currentCompositeKeyHash)
            val setCompositionLocalMap = q2.j_2.g
            // The key-hash helper runs when composer.O is true or when composer.M() differs from
            // the composer.P value read before the node was opened.
            if (composer.O || composer.M() != columnOrder) {
                ComposeHelpers.updateCompositeKeyHash(columnOrder, composer, columnOrder, setCompositionLocalMap)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, materializedRow)
            val contentModifier = r1.n_2.a
            val startAlignment = r1.b_2.e
            val contentOrder = composer.P
            val contentRowModifier = androidx.compose.foundation.layout.d_2.p(contentModifier, 36)
            val fillerSpacer = g0.n_2.e(startAlignment, false)
            val contentLocalMap = composer.m()
            val materializedContent = r1.a_2.c(composer, contentRowModifier)
            composer.a0()
            if (composer.O) {
                composer.l(layoutFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, fillerSpacer)
            f1.d_2.Y(setCompositeKeyHash, composer, contentLocalMap)
            if (composer.O || composer.M() != contentOrder) {
                ComposeHelpers.updateCompositeKeyHash(contentOrder, composer, contentOrder, setCompositionLocalMap)
            }
            f1.d_2.Y(setModifier, composer, materializedContent)
            // content is invoked inside the leading node, before composer.p(true) closes that
            // node, so what it emits belongs there.
            this.content.invoke(composer, 0)
            composer.p(true)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(contentModifier, 12))
            val titleSpacer = LayoutWeightElement(1.0f, true)
            // The weight is the literal 1.0f, so this branch is not taken. Any weight placed here
            // must stay above zero or the constructor path throws.
            if (1.0f <= 0.0) {
                throw IllegalArgumentException(("invalid weight 1.0; must be greater than zero").toString())
            }
            val columnMeasurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.m()
            // The weight element becomes the column's modifier, so within the row the column fills
            // the width left by the leading box, the spacers and the icon.
            val materializedColumn = r1.a_2.c(composer, titleSpacer)
            composer.a0()
            if (composer.O) {
                composer.l(layoutFactory)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnMeasurePolicy)
            f1.d_2.Y(setCompositeKeyHash, composer, columnLocalMap)
            if (composer.O || composer.M() != columnKeyHash) {
                ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setCompositionLocalMap)
            }
            f1.d_2.Y(setModifier, composer, materializedColumn)
            val typographyLocal = b1.yf.a
            val titleStyle = (composer.k(typographyLocal) as b1.xf).j
            val titleWeight = e3.k.f
            b1.ue_2.b(
                title, null, titleSize, 0L, null, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196608, 0, 65498
            )
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.g(modifier, 2))
            // Title and subtitle read different fields (j and l) from the same object returned by
            // composer.k, and only the title gets the extra weight e3.k.f.
            val subtitleStyle = (composer.k(typographyLocal) as b1.xf).l
            b1.ue_2.b(
                subtitle, null, subtitleSize, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                subtitleStyle, composer, 0, 0, 65530
            )
            // This closes the column. The spacer and icon that follow are siblings inside the row,
            // and the last composer.p(true) closes the row itself.
            composer.p(true)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8))
            b1.p7_2.b(ca.q2_2.a(), null, androidx.compose.foundation.layout.d_2.p(modifier, 20), tint, composer, 432, 0)
            composer.p(true)
            return
        }
        // Reached only on the skip path from the check at the top.
        composer.Q()
    }
}
