/*
 * Copies a String to the clipboard by wrapping it with z2.f_2(text, null, 6) and handing it to
 * clipboardManager's c method.
 */
package app.wallet.ui

import f1.*
import r2.*

class TextInputSink(
    @JvmField val clipboardManager: r2.c1_2,
    @JvmField val kind: Int,
) : be.c_2<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        val text = o as String
        when (kind) {
            0 -> {
                // clipboardManager must be an r2.g_2, or this cast throws. Both kinds take the
                // same steps.
                val annotated = z2.f_2(text, null, 6)
                (clipboardManager as r2.g_2).c(annotated)
            }
            else -> {
                val annotated = z2.f_2(text, null, 6)
                (clipboardManager as r2.g_2).c(annotated)
            }
        }
        return md.z_2.a
    }
}
