package app.ui2

import app.events.ue_2
import app.events.xf
import app.events.yf
import e3.c
import b1.l
import f1.*

/**
 * Lazy-list item content bound to [text]; [kind] picks the variant. Kind 2 (the one item of
 * ContentLambda2's index 16 list, built by FilterMatcher kind 21) shows the whole text, a long
 * code-like string such as an invoice, in the small monospace style of ContentLambda2's index 15.
 */
class InvoiceRenderer(val text: String, val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerObj: Any?, changedObj: Any?): Any? {
        scope as androidx.compose.foundation.lazy.LazyItemScope
        val composer = composerObj as f1.p_2
        val changed = (changedObj as Number).toInt()
        when (kind) {
            else -> {
                if ((changed and 0x11) == 16 && composer.C()) {
                    composer.Q()
                } else {
                    val style = (composer.k(yf.a) as xf).l
                    ue_2.b(text, null, 0L, 0L, null, null, e3.p_2.c, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0,
                        65470)
                }
            }
        }
        return Unit
    }
}
