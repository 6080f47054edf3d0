/*
 * Compose slot lambda with two bodies picked by classId, and the video field changes role between
 * them. The first body reads video as an f1.l2_2 state and emits one text label. The other body
 * casts video to a be.a_2 click handler and builds a box. Both bodies run the same skip test on
 * the change bits before doing any work. The companion adds an empty RowScope label under this
 * class name.
 */
package app.wallet.ui

import app.ui2.ComposeHelpers
import de.rtard.wisp.R
import f1.*

// Several slot lambdas share this class; classId selects which body runs.
class ActionButtonContent(
    @JvmField val classId: Int,
    @JvmField val video: Any?,
    @JvmField val isLoading: Boolean,
) : be.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (this.classId) {
            0 -> {
                val composer = o1 as f1.p_2
                val changed = (o2 as Number).toInt()
                // Skip test: the masked bits must equal 16 and composer.C() must return true for
                // composer.Q() to run in place of the body. For example, changed 0x10 masks to 16
                // and may skip, while 0x11 masks to 17 and always emits.
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    // The text is one of three string resources, chosen from isLoading and, only
                    // when isLoading is true, from the Boolean value of the state in video; each
                    // resource call carries its own integer key.
                    b1.ue_2.b(if (!isLoading) ComposeHelpers.groupedStringResource(composer, 564612315, R.string.onboarding_please_wait, composer, false)
                            else if ((this.video as f1.l2_2<Any?>).value as Boolean)
                                ComposeHelpers.groupedStringResource(composer, 564614944, R.string.onboarding_creating_account, composer, false)
                            else ComposeHelpers.groupedStringResource(composer, 564617521, R.string.btn_continue, composer, false), null, 0L, 0L, null, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
                return md.z_2.a
            }
            else -> {
                val composer = o1 as f1.p_2
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val modifier = r1.n_2.a
                    // paddedModifier wraps d_2.e(modifier, 1.0f) with a_2.p using 16f, and
                    // r1.a_2.c below turns it into the box's modifier.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.p(androidx.compose.foundation.layout.d_2.e(modifier,
                            1.0f), 0.0f, 16f, 1)
                    val center = r1.b_2.e
                    val onClick = this.video as be.a_2<*>
                    val boxPolicy = g0.n_2.e(center, false)
                    // The hash and locals are read before a0() opens the box; the setters after it
                    // apply policy, locals and modifier in that order.
                    val boxHash = composer.P
                    val boxLocals = composer.m()
                    val boxModifier = r1.a_2.c(composer, paddedModifier)
                    val nodeFactory = q2.j_2.b
                    composer.a0()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.j0()
                    }
                    f1.d_2.Y(q2.j_2.f, composer, boxPolicy)
                    f1.d_2.Y(q2.j_2.e, composer, boxLocals)
                    val setHash = q2.j_2.g
                    if (composer.O || composer.M() != boxHash) {
                        ComposeHelpers.setCompositeKeyHash(boxHash, composer, boxHash, setHash)
                    }
                    f1.d_2.Y(q2.j_2.d, composer, boxModifier)
                    // When isLoading is true, b1.xa_2.a replaces the button, so no onClick reaches
                    // the tree while loading. Each branch sits in its own W key, closed by
                    // p(false).
                    if (isLoading) {
                        composer.W(7313023)
                        b1.xa_2.a(2, 0, 390, 26, 0L, 0L, composer, androidx.compose.foundation.layout.d_2.p(modifier, 24f))
                        composer.p(false)
                    } else {
                        composer.W(7583715)
                        b1.b8_2.o(onClick, null, false, null, null, null, ButtonLabels.itemButtonLabel, composer, 805306368, 510)
                        composer.p(false)
                    }
                    // p(true) ends the box that a0() began.
                    composer.p(true)
                }
                return md.z_2.a
            }
        }
    }

    /**
     * The label of ScreenLambda3 kind 1's confirm button, which that file reads as
     * ActionButtonContent.label (another role under this class's name). No file builds that kind and
     * the label's body is not in the tree: it emits nothing.
     */
    companion object {
        @JvmField
        val label: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit = {}
    }
}
