package app.ui2

import de.rtard.wisp.R
import f1.*

/**
 * The fixed icon-button contents of KeyQrContent (the key QR card): the close icon of the top row
 * and the copy icons after the npub and hex rows.
 */
object KeyQrComposables {
    @JvmField
    val closeButtonContent = n1.b_2(-1310429170, KeyQrIconContent(0), false)

    @JvmField
    val copyNpubButtonContent = n1.b_2(1655384911, KeyQrIconContent(1), false)

    @JvmField
    val copyHexButtonContent = n1.b_2(-1673904432, KeyQrIconContent(2), false)
}

/** An icon-button's icon; [kind] 0 close (cd_close), 1 copy npub (cd_copy_npub), 2 copy hex (cd_copy_hex_pubkey). */
class KeyQrIconContent(val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as f1.p_2
        if (((changed as Number).toInt() and 3) == 2 && composer.C()) {
            composer.Q()
        } else {
            when (kind) {
                0 -> b1.p7_2.b(ca.pf.a(), ca.z1_2.a(R.string.cd_close, composer), null, 0L, composer, 0, 12)
                1 -> b1.p7_2.b(ca.rf_2.a(), ca.z1_2.a(R.string.cd_copy_npub, composer), null, 0L, composer, 0, 12)
                else -> b1.p7_2.b(ca.rf_2.a(), ca.z1_2.a(R.string.cd_copy_hex_pubkey, composer), null, 0L, composer, 0, 12)
            }
        }
        return Unit
    }
}
