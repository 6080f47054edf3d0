/*
 * Draws one relay row as a Function2 of the composer and a flags integer, with two layouts picked
 * by kind. Kind 0 selects the first branch, and every other value, negative included, selects the
 * second. Both branches build the same node sequence and show the icon from
 * navController.getIconUrl(relayUrl) next to a text derived from relayUrl. They differ in the
 * second a_2.o argument (10f vs 8f), the fourth Icon argument (24 vs 20), the text modifier
 * (weight versus null), the style field (k versus l) and the last text argument. The file-level
 * suppression of visibility errors is what allows LayoutWeightElement to be constructed directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.wallet.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.holder.MixedHolder
import app.ui.IconContent
import app.ui2.ComposeHelpers
import f1.*
import b1.k
import b1.l

class RelayUrlItem(
    private val navController: MixedHolder,
    private val relayUrl: String,
    private val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p1 as f1.p_2
                // Content is emitted unless the low two bits of p2 equal 2 and composer.C() is
                // true, in which case composer.Q() runs instead. Example: p2 = 6 gives 6 and 3 =
                // 2, so the outcome rests on C(). p2 = 3 always emits.
                if ((((p2 as Number).toInt() and 3) != 2) || (!composer.C())) {
                    val modifier = r1.n_2.a
                    val modifier1 = androidx.compose.foundation.layout.a_2.o(modifier, 12f, 10f)
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.l, composer, 48)
                    val hash = composer.P
                    val rememberedCompositionContext = composer.m()
                    val materializedModifier = r1.a_2.c(composer, modifier1)
                    // Emit the layout node and apply its policy, locals, key hash and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(q2.j_2.b)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(
                        q2.j_2.f,
                        composer,
                        measurePolicy
                    )
                    f1.d_2.Y(
                        q2.j_2.e,
                        composer,
                        rememberedCompositionContext
                    )
                    // emitTwoCalls runs when composer.O is true or composer.M() returns something
                    // other than hash.
                    if (composer.O || (composer.M() != hash)) {
                        ComposeHelpers.emitTwoCalls(
                            hash, composer, hash, q2.j_2.g
                        )
                    }
                    f1.d_2.Y(
                        q2.j_2.d,
                        composer,
                        materializedModifier
                    )
                    // The icon URL comes from navController, while relayUrl itself is passed as
                    // the Icon's second argument.
                    val traceUrl = navController.getIconUrl(relayUrl)
                    IconContent.Icon(traceUrl, relayUrl, null, 24, composer, 3072, 4)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    val url = je.p_2.V(
                        je.p_2.U("ws://",
                            je.p_2.U(
                                "wss://", relayUrl
                            )
                        ), "/"
                    )
                    val textStyle = (composer.k(b1.yf.a) as b1.xf).k
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the text weight 1.0 with fill enabled.
                    // The other kind passes null here, so its text carries no weight.
                    b1.ue_2.b(
                        url, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, null, 0L, null, 0L, 0,
                        false, 0, 0, textStyle, composer, 0, 0, 65532
                    )
                    // One p(true) follows each a0 call in both branches.
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
            else -> {
                val composer = p1 as f1.p_2
                if ((((p2 as Number).toInt() and 3) != 2) || (!composer.C())) {
                    val modifier = r1.n_2.a
                    val modifier1 = androidx.compose.foundation.layout.a_2.o(modifier, 12f, 8f)
                    val measurePolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.l, composer, 48)
                    val hash = composer.P
                    val rememberedCompositionContext = composer.m()
                    val materializedModifier = r1.a_2.c(composer, modifier1)
                    // Emit the layout node and apply its policy, locals, key hash and modifier
                    composer.a0()
                    if (composer.O) {
                        composer.l(q2.j_2.b)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(
                        q2.j_2.f,
                        composer,
                        measurePolicy
                    )
                    f1.d_2.Y(
                        q2.j_2.e,
                        composer,
                        rememberedCompositionContext
                    )
                    if (composer.O || (composer.M() != hash)) {
                        ComposeHelpers.emitTwoCalls(
                            hash, composer, hash, q2.j_2.g
                        )
                    }
                    f1.d_2.Y(
                        q2.j_2.d,
                        composer,
                        materializedModifier
                    )
                    IconContent.Icon(navController.getIconUrl(relayUrl), relayUrl, null, 20, composer, 3072, 4)
                    g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(modifier, 8f))
                    // The same nested U, U, V derivation as in kind 0 produces the text, here with
                    // style field l and no modifier.
                    b1.ue_2.b(
                        je.p_2.V(
                            je.p_2.U("ws://",
                                je.p_2.U(
                                    "wss://", relayUrl
                                )
                            ), "/"
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(b1.yf.a) as b1.xf).l,
                        composer, 0, 0, 65534
                    )
                    composer.p(true)
                } else {
                    composer.Q()
                }
                Unit
            }
        }
    }
}
