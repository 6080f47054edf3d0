/*
 * Passes text to b1.ue_2.b together with the j field and the q field of values read through
 * composer.k, the weight e3.k.f, and flags derived from changed.
 */
package app.ui2

import f1.*
import e3.*
import b1.j
import b1.q

object AnimatedTextContent : (x.g_2, String, f1.p_2, Int) -> Unit {
    override fun invoke(
        state: x.g_2,
        text: String,
        composer: f1.p_2,
        changed: Int
    ) {
        val style = (composer.k(b1.yf.a) as b1.xf).j
        val fontWeight = e3.k.f
        // The flags argument groups as ((changed shr 3) and 0xe) or 0x30000, so changed = 0x10
        // gives 2 or 0x30000 = 0x30002.
        b1.ue_2.b(
            text,
            null,
            (composer.k(b1.z2_2.a) as b1.x2_2).q,
            0L,
            null,
            fontWeight,
            null,
            0L,
            null,
            0L,
            2,
            false,
            1,
            0,
            style,
            composer,
            changed shr 3 and 0xe or 0x30000,
            3120,
            55258
        )
    }
}
