/*
 * Hands one literal string to b1.ue_2.b with every other argument fixed.
 */
package app.nav

import f1.*

// "OK" label content of a text button.
object TextButtonLabel : (g0.i1_2, f1.p_2, Int) -> Unit {
    override fun invoke(scope: g0.i1_2, composer: f1.p_2, flags: Int) {
        // When flags masked with 0x11 equal 16 and composer.C() is true, composer.Q() runs instead
        // and no text is emitted.
        if ((flags and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            b1.ue_2.b("OK", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070)
        }
    }
}
