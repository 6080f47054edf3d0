/*
 * Draws one download row: b1.b8_2.j receives a DownloadButtonClick action and ImageBuilder
 * content, b1.xa_2.b receives a progress lambda, and ue_2.b receives the read and total sizes.
 * Both lambdas are kept through M() and g0 and are rebuilt only when their own inputs change. Byte
 * counts are read from progressState only while isActive is true.
 */
package app.ui2

import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import app.events.ue_2
import app.events.xf
import app.events.yf
import app.nostr.sg
import app.nostr2.ProfileData
import f1.*
import y1.*
import b1.o
import b1.s
import b1.a

class DownloadProgressRow(
    val isActive: Boolean,
    val context: Context,
    val title: String,
    val subtitle: String,
    val item: ProfileData,
    val label: String,
    val showBar: Boolean,
    val progressState: f1.y0<*>
) : (Any?, Any?) -> Any {

    /**
     * p1 must be an f1.p_2 and p2 a Number. The body runs unless p2's low two bits equal 2 and C()
     * is true: p2 = 6 (binary 110) depends on C(), while p2 = 1 always runs the body. Returns Unit
     * in every case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        val content = p1 as f1.p_2
        // Skip when the composer reports nothing changed
        if ((p2 as Number).toInt() and 3 != 2 || !content.C()) {
            // Row: icon button, progress bar and size text
            val verticalAlignment = r1.b_2.l
            val horizontalPadding = 8f
            val verticalPadding = 4f
            val modifierCompanion = r1.n_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.o(modifierCompanion, horizontalPadding, verticalPadding)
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

            content.W(-1950985115)
            // Kotlin's Boolean or does not short-circuit, so all six checks run on every pass,
            // even after one has already reported a change.
            val changed = content.g(isActive) or content.h(context) or content.f(title) or
                content.f(subtitle) or content.f(item) or content.f(label)
            var onClick = content.M()
            val empty = f1.l_2.a
            // A new DownloadButtonClick is built and stored with g0 only when an input changed or
            // the stored value is still f1.l_2.a. Otherwise the value already read from M() is
            // used.
            if (changed || onClick === empty) {
                onClick = DownloadButtonClick(isActive, context, title, subtitle, item, label)
                content.g0(onClick)
            }
            val clickAction = onClick as () -> Unit
            content.p(false)
            b1.b8_2.j(clickAction, null, false, null, n1.g_2.b(938794641, ImageBuilder(showBar, 8), content), content, 196608, 30)

            val read = if (isActive) (progressState.value as VisibilityState?)?.bytesRead ?: 0L else 0L
            val total = if (isActive) (progressState.value as VisibilityState?)?.totalBytes ?: 0L else 0L
            // A total of 0 (inactive, or a null VisibilityState) yields 0f instead of a division
            // by zero. For example, 512 of 2048 bytes gives 0.25.
            val fraction = if (total > 0L) read.toFloat() / total else 0f

            content.W(-1950956388)
            val fractionChanged = content.c(fraction)
            var progressProvider = content.M()
            // The lambda captures fraction, so it is replaced whenever c(fraction) reports a
            // change.
            if (fractionChanged || progressProvider === empty) {
                progressProvider = { fraction }
                content.g0(progressProvider)
            }
            val progress = progressProvider as () -> Float
            content.p(false)
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // LayoutWeightElement(1.0f, true) gives weight 1 with fill, so the bar takes the row
            // width left over after the button and the size text.
            val barModifier = sg.a(
                androidx.compose.foundation.layout.d_2.g(LayoutWeightElement(1.0f, true), verticalPadding),
                n0.e_2.b(2)
            )
            val colorSchemeLocal = b1.z2_2.a
            b1.xa_2.b(
                progress, barModifier, (content.k(colorSchemeLocal) as b1.x2_2).a,
                y1.v_2.c((content.k(colorSchemeLocal) as b1.x2_2).s, 0.2f), 0, 0.0f, null, content, 0, 112
            )
            g0.b_2.b(content, androidx.compose.foundation.layout.d_2.t(modifierCompanion, horizontalPadding))
            // Uses the same read and total as the bar. When the row is inactive, both sides are
            // formatSize(0).
            val text = "${ReceiveScreen.formatSize(read)} / ${ReceiveScreen.formatSize(total)}"
            val style = (content.k(yf.a) as xf).o
            ue_2.b(
                text, null, (content.k(colorSchemeLocal) as b1.x2_2).s, 0L, null, null, null, 0L, null, 0L, 0, false,
                0, 0, style, content, 0, 0, 65530
            )
            content.p(true)
        } else {
            content.Q()
        }
        return Unit
    }
}
