/*
 * Composes a button label whose text depends on canFollow. True picks the "Follow " and "
 * accounts" pair, false picks "Select at least 5 (" and "/5)", and Strings.concat combines count
 * with them.
 */
package app.wallet.ui

import app.media.Strings
import f1.*
import b1.m

class FollowButtonLabel(
    @JvmField val canFollow: Boolean,
    @JvmField val count: Int,
) : be.f_2<Any?, Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val composer = o1 as f1.p_2
        val changed = (o2 as Number).toInt()
        // When changed masked with 0x11 equals 16 and composer.C() is true, composer.Q() runs
        // instead of drawing the text.
        if ((changed and 0x11) == 16 && composer.C()) {
            composer.Q()
        } else {
            val prefix: String
            val suffix: String
            if (canFollow) {
                prefix = "Follow "
                suffix = " accounts"
            } else {
                prefix = "Select at least 5 ("
                suffix = "/5)"
            }
            b1.ue_2.b(
                Strings.concat(count, prefix, suffix), null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(b1.yf.a) as b1.xf).m, composer, 0, 0, 65534,
            )
        }
        return md.z_2.a
    }
}
