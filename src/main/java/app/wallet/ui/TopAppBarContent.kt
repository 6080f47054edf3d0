/*
 * Composes top app bar content: a back icon button wired to onBack, then, only when list is
 * non-null, one of two trailing pieces. When ctaText is false and stringAttrString is empty it
 * shows a 24-unit element from b1.xa_2 with padding; otherwise it shows a button whose click
 * handler is a WalletAction held in a composer slot and whose content is a TopAppBarContentTitle.
 * Each W(...) group opened in a branch is closed by p(false) in that same branch, so the groups
 * stay balanced whichever branch runs.
 */
package app.wallet.ui

import app.ui2.TopAppBarContentTitle
import app.ui2.WalletAction
import f1.*
import b1.s

class TopAppBarContent(
    val onBack: () -> Unit,
    val list: String?,
    val ctaText: Boolean,
    val stringAttrString: List<*>,
    val toneSurface: f1.y0<*>,
    val endExpansion: (Any?) -> Unit,
    val textBorderSpec: (Any?) -> Unit,
    val listDivider: () -> Unit,
    val loading: f1.y0<*>,
    val closeBtn: Boolean
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {
        val composerImpl = composer as f1.p_2
        val changedFlags = (changed as Number).toInt()
        // With changed 16, 16 and 0x11 is 16 and the body may be skipped if C() is true; with 17
        // the result is 17 and the bar is always composed.
        if ((changedFlags and 0x11) == 16 && composerImpl.C()) {
            composerImpl.Q()
        } else {
            val backIcon = TopBarLambdas.backIcon
            b1.b8_2.j(onBack, null, false, null, backIcon, composerImpl, 196608, 30)
            if (list != null) {
                if (!ctaText && stringAttrString.isEmpty()) {
                    composerImpl.W(-1365896311)
                    val indicatorModifier = androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 24f), 0.0f, 0.0f, 4f, 0.0f, 11
                    )
                    b1.xa_2.a(2f, 0, 390, 24, (composerImpl.k(b1.z2_2.a) as b1.x2_2).s, 0L, composerImpl, indicatorModifier)
                    composerImpl.p(false)
                } else {
                    composerImpl.W(-1365533177)
                    composerImpl.W(371593647)
                    // Every input that the WalletAction captures is checked here, so a change to
                    // any of them rebuilds the handler.
                    val listChanged = composerImpl.h(stringAttrString)
                    // Non-short-circuit so every input is recorded as checked
                    val invalid = listChanged or composerImpl.f(toneSurface) or composerImpl.f(endExpansion) or
                        composerImpl.f(textBorderSpec) or composerImpl.f(listDivider) or composerImpl.f(loading)
                    var remembered = composerImpl.M()
                    // A new WalletAction is built only when an input changed or the slot still
                    // holds the empty marker; otherwise the stored instance is reused, so the
                    // click handler stays the same object across recompositions.
                    if (invalid || remembered == f1.l_2.a) {
                        val action = WalletAction(this.stringAttrString, textBorderSpec, listDivider, toneSurface, endExpansion, loading)
                        composerImpl.g0(action)
                        remembered = action
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    composerImpl.p(false)
                    b1.b8_2.j(onClick, null, false, null, n1.g_2.b(-2135060703, TopAppBarContentTitle(closeBtn, 14), composerImpl),
                        composerImpl, 196608, 30)
                    composerImpl.p(false)
                }
            }
        }
        return Unit
    }
}
