/*
 * Draws one option line after a skip check on the low two bits of arg1. It sets up a container
 * from rowPolicy, localMap and a 12f/10f modifier, then passes a symbol, an 8f gap and the
 * nullable label to ue_2.b. checked and highlighted pick the symbol and its colour, while the
 * label always uses colour field q.
 */
package app.ui2

import app.events.ue_2
import app.events.xf
import app.events.yf
import f1.*
import b1.a
import b1.k
import b1.q
import b1.s

class CheckboxLabelContent(
    val checked: Boolean,
    val highlighted: Boolean,
    val label: String?,
) : Function2<f1.p_2, Int, Unit> {

    override fun invoke(composer: f1.p_2, arg1: Int) {
        // With arg1 = 6, 6 and 3 is 2, so if composer.C() is also true only composer.Q() runs and
        // nothing below is emitted; arg1 = 7 gives 3 and always takes the full path.
        if ((arg1 and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            val verticalAlignment = r1.b_2.l
            val emptyModifier = r1.n_2.a
            val rowPadding = androidx.compose.foundation.layout.a_2.o(emptyModifier, 12f, 10f)
            val rowPolicy = g0.g1_2.b(g0.i_2.a, verticalAlignment, composer, 48)
            val compoundKeyHash = composer.P
            val localMap = composer.m()
            val rowModifier = r1.a_2.c(composer, rowPadding)
            val nodeConstructor = q2.j_2.b
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(q2.j_2.f, composer, rowPolicy)
            f1.d_2.Y(q2.j_2.e, composer, localMap)
            val setKeyHash = q2.j_2.g
            // The helper gets the hash captured from composer.P only when composer.O is true or
            // composer.M() returns a different value, so an unchanged hash skips the call.
            if (composer.O || composer.M() != compoundKeyHash) {
                ComposeNodeHelper.setCompositeKeyHash(compoundKeyHash, composer, compoundKeyHash, setKeyHash)
            }
            f1.d_2.Y(q2.j_2.d, composer, rowModifier)
            // Radio symbols when checked is set, checkbox symbols otherwise.
            val symbol = if (checked) {
                // Example: checked = true, highlighted = false gives "○"; checked = false,
                // highlighted = true gives "☑".
                if (highlighted) "◉" else "○"
            } else {
                if (highlighted) "☑" else "☐"
            }
            val localTypography = yf.a
            val symbolStyle = (composer.k(localTypography) as xf).k
            val symbolColor: Long
            // highlighted also picks colour field a instead of s, and each branch sits between
            // composer.W with its own constant and composer.p(false).
            if (highlighted) {
                composer.W(-256240897)
                symbolColor = (composer.k(b1.z2_2.a) as b1.x2_2).a
                composer.p(false)
            } else {
                composer.W(-256238904)
                symbolColor = (composer.k(b1.z2_2.a) as b1.x2_2).s
                composer.p(false)
            }
            ue_2.b(symbol, null, symbolColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, symbolStyle, composer, 0, 0, 65530)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(emptyModifier, 8f))
            val labelStyle = (composer.k(localTypography) as xf).k
            val labelColor = (composer.k(b1.z2_2.a) as b1.x2_2).q
            ue_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530)
            composer.p(true)
        }
    }
}
