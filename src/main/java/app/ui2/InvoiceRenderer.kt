package app.ui2

import e3.c
import b1.l
import f1.*

/**
 * Lazy-list item content bound to [text]; [kind] picks the variant. Kind 2 (the one item of
 * ContentLambda2's index 16 list, built by FilterMatcher kind 21) shows the whole text, a long
 * code-like string such as an invoice, in the small monospace style: ContentLambda2's index 15,
 * the same text, draws it.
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
                    ContentLambda2(text, 15).invoke(composer, 0)
                }
            }
        }
        return Unit
    }
}
