/*
 * Shows a status text in one of three layouts chosen by mode. Mode 0 passes text, textColor and a
 * padding modifier of 18 and 8 with style k to ue_2.b. Mode 1 does the same with padding 10 and 4
 * and style o. Any other mode builds a row that puts the R.drawable.ic_bolt image before the text
 * with an 8 gap from d_2.t, and the two-argument constructor always picks that row.
 */
package app.ui2

import app.events.ue_2
import app.events.xf
import app.events.yf
import ba.wg
import de.rtard.wisp.R
import f1.*
import b1.k
import b1.o
import b1.q

class StatusTextRow(
    val mode: Int,
    val text: String,
    val textColor: Long
) : (Any?, Any?) -> Any {

    /**
     * The arguments come as textColor, then text, swapped from the primary constructor, and mode
     * is fixed at 2.
     */
    constructor(textColor: Long, text: String) : this(2, text, textColor)

    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                val content = p1 as f1.p_2
                // The body runs unless p2's low two bits are 2 and C() is true. Otherwise only Q()
                // is called.
                if ((p2 as Number).toInt() and 3 != 2 || !content.C()) {
                    val style = (content.k(yf.a) as xf).k
                    val modifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 18f, 8f)
                    ue_2.b(
                        text, modifier, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        content, 48, 0, 65528
                    )
                } else {
                    content.Q()
                }
            }
            1 -> {
                val content = p1 as f1.p_2
                if ((p2 as Number).toInt() and 3 != 2 || !content.C()) {
                    val modifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 10f, 4f)
                    val style = (content.k(yf.a) as xf).o
                    ue_2.b(
                        text, modifier, textColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        content, 48, 0, 65528
                    )
                } else {
                    content.Q()
                }
            }
            else -> {
                // Row with a bolt icon tinted in textColor followed by the text
                val content = p1 as f1.p_2
                if ((p2 as Number).toInt() and 3 != 2 || !content.C()) {
                    val verticalAlignment = r1.b_2.l
                    // spacing (14) serves as both the row's first padding value and the argument
                    // to d_2.p on the icon's modifier, so changing it moves both.
                    val spacing = 14f
                    val modifierCompanion = r1.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, spacing, 6f)
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, content, 48)
                    val keyHash = content.P
                    val localMap = content.m()
                    val materialized = r1.a_2.c(content, rowModifier)
                    val factory = q2.j_2.b
                    content.a0()
                    if (content.O) {
                        content.l(factory)
                    } else {
                        content.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, content, measurePolicy)
                    f1.d_2.Y(q2.j_2.e, content, localMap)
                    val setHash = q2.j_2.g
                    if (content.O || content.M() != keyHash) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, content, keyHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, content, materialized)
                    // In this layout textColor reaches only the icon. The text below takes q from
                    // the b1.z2_2.a lookup instead.
                    b1.p7_2.a(
                        wg.a(R.drawable.ic_bolt, content), null,
                        androidx.compose.foundation.layout.d_2.p(modifierCompanion, spacing), textColor, content, 432, 0
                    )
                    g0.b_2.b(content, androidx.compose.foundation.layout.d_2.t(modifierCompanion, 8f))
                    val style = (content.k(yf.a) as xf).k
                    val labelColor = (content.k(b1.z2_2.a) as b1.x2_2).q
                    ue_2.b(
                        text, null, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                        content, 0, 0, 65530
                    )
                    content.p(true)
                } else {
                    content.Q()
                }
            }
        }
        return Unit
    }
}
