/*
 * Draws one row for a decoded lightning invoice: an icon, then a weighted column with the amount,
 * an optional description and an expired notice, then, only when content is non-null, a trailing
 * element picked by the ordinal of paymentStatus. Layout nodes are emitted by hand through the
 * composer. Each node is opened, created or reused, then given its measure policy, locals,
 * composite hash and modifier in that order, and closed with p(true) after its children. The
 * action for the first status is cached in the composer and writes to dismissState.
 */
package app.ui2

import android.content.Context
import joins.compose.LayoutWeightElement
import app.net2.CoinStackSetting
import app.net2.SatsFormatter
import app.nostr2.DecodedInvoice
import de.rtard.wisp.R
import f1.*
import b1.i
import b1.l
import b1.n
import b1.o
import b1.s
import b1.w

/**
 * Colours arrive as Long values, and paymentStatus and dismissState are shared state holders read
 * or handed on during composition; localContext is only used to format the sats amount.
 */
class LightningInvoiceRow(
    val amountColor: Long,
    val content: be.e_2<Any?, Any?, Any?>?,
    val expired: Boolean,
    val iconTint: Long,
    val invoice: DecodedInvoice,
    val localContext: Context,
    val paymentStatus: f1.y0<Any?>,
    val dismissState: f1.y0<Any?>
) : be.e_2<Any?, Any?, Any?> {
    override fun invoke(composerObj: Any?, changedFlags: Any?): Any? {
        val composer = composerObj as f1.p_2
        // The body runs unless the low two bits of changedFlags equal 2 and composer.C() returns
        // true; in that case composer.Q() runs instead and nothing is emitted.
        if (((changedFlags as Number).toInt() and 3) != 2 || !composer.C()) {
            // Row: icon, invoice details column and the optional payment action
            val rowModifier = androidx.compose.foundation.layout.a_2.o(r1.n_2.a, 12f, 10f)
            val rowMeasurePolicy = g0.g1_2.b(g0.i_2.a, r1.b_2.l, composer, 48)
            val rowHash = composer.P
            val rowLocals = composer.m()
            val rowMaterialized = r1.a_2.c(composer, rowModifier)
            val nodeConstructor = q2.j_2.b
            composer.a0()
            // When composer.O is set, a fresh node is built from nodeConstructor; otherwise j0 is
            // called on the node already present, so the setters below run in both cases.
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            val setMeasurePolicy = q2.j_2.f
            f1.d_2.Y(setMeasurePolicy, composer, rowMeasurePolicy)
            val setLocals = q2.j_2.e
            f1.d_2.Y(setLocals, composer, rowLocals)
            val setCompositeHash = q2.j_2.g
            // The composite hash is written only when inserting or when the stored value differs
            // from rowHash, which avoids redundant updates on recomposition.
            if (composer.O || composer.M() != rowHash) {
                ComposeHelpers.emitTwoCalls(rowHash, composer, rowHash, setCompositeHash)
            }
            val setModifier = q2.j_2.d
            f1.d_2.Y(setModifier, composer, rowMaterialized)
            // The icon resource depends on CoinStackSetting.isEnabled, read through the composer
            // on every run, and it is tinted with amountColor.
            val icon = ba.wg.a(if (CoinStackSetting.isEnabled(composer)) R.drawable.ic_coin_stack else R.drawable.ic_bolt, composer)
            val iconModifier = androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 20f)
            val amountColor = this.amountColor
            b1.p7_2.a(icon, null, iconModifier, amountColor, composer, 0x1B0, 0)
            g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(r1.n_2.a, 10f))
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // With weight 1.0 and fill true, the column takes whatever width is left after the
            // icon and the 10f spacer, which leaves the trailing action at its natural size.
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnMeasurePolicy = g0.q_2.a(g0.i_2.c, r1.b_2.n, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.m()
            val columnMaterialized = r1.a_2.c(composer, weightElement)
            composer.a0()
            if (composer.O) {
                composer.l(nodeConstructor)
            } else {
                composer.j0()
            }
            f1.d_2.Y(setMeasurePolicy, composer, columnMeasurePolicy)
            f1.d_2.Y(setLocals, composer, columnLocals)
            if (composer.O || composer.M() != columnHash) {
                ComposeHelpers.emitTwoCalls(columnHash, composer, columnHash, setCompositeHash)
            }
            f1.d_2.Y(setModifier, composer, columnMaterialized)
            // Each W(key) opens a group that the matching p(false) closes on every path, including
            // when the conditional content inside is skipped.
            composer.W(-744170088)
            val invoice = this.invoice
            val amountSats = invoice.amountSats
            // A null amountSats shows the any-amount string; otherwise, for example, 2100 is
            // formatted by SatsFormatter using localContext rather than composition locals.
            val amountText = if (amountSats != null) SatsFormatter.format(amountSats, this.localContext) else ca.z1_2.a(R.string.lightning_invoice_any_amount, composer)
            composer.p(false)
            b1.ue_2.b(amountText, null, amountColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, b1.b8_2.A(composer).i, composer, 0, 0, 65530)
            composer.W(-744158542)
            val description = invoice.description
            // The description line is skipped when the description is null or when je.p_2.M
            // returns true for it.
            if (description != null && !je.p_2.M(description)) {
                val descriptionText = invoice.description
                val descriptionStyle = b1.b8_2.A(composer).l
                b1.ue_2.b(descriptionText, null, b1.b8_2.x(composer).s, 0L, null, null, null, 0L, null, 0L, 0, false, 2, 0, descriptionStyle, composer, 0, 3072, 57338)
            }
            composer.p(false)
            composer.W(-744147085)
            val expired = this.expired
            if (expired) {
                val expiredText = ca.z1_2.a(R.string.lightning_invoice_expired, composer)
                val expiredStyle = b1.b8_2.A(composer).o
                b1.ue_2.b(expiredText, null, b1.b8_2.x(composer).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, expiredStyle, composer, 0, 0, 65530)
            }
            composer.p(false)
            // p(true) closes the column node opened before the amount text; the later p(true)
            // closes the row node itself.
            composer.p(true)
            composer.W(-192874393)
            // content is only tested for null here and never called, so a null content hides the
            // whole trailing area, including the 8f spacer.
            if (this.content != null) {
                g0.b_2.b(composer, androidx.compose.foundation.layout.d_2.t(r1.n_2.a, 8f))
                // Ordinal 0 gives a button, 1 a 24f-sized element from b1.xa_2.a, 2 a check-marked
                // paid label and 3 a cross-marked failure label; any other ordinal throws through
                // ComposeHelpers.noBranchMatched.
                when ((this.paymentStatus.value as PaymentStatus).ordinal) {
                    0 -> {
                        composer.W(-192843983)
                        composer.W(-192843229)
                        // The click action is kept in the composer slot and rebuilt only when
                        // expired changes or the slot still holds the empty marker f1.l_2.a, so
                        // the same ToggleAction3 instance survives recompositions.
                        val expiredChanged = composer.g(expired)
                        var onClick = composer.M()
                        if (expiredChanged || onClick == f1.l_2.a) {
                            onClick = ToggleAction3(0, this.dismissState, expired)
                            composer.g0(onClick)
                        }
                        val action = onClick as be.a_2<*>
                        composer.p(false)
                        // The button is enabled only when the invoice is not expired, and its
                        // label is built from InvoiceButtonLabel with the same expired flag.
                        b1.b8_2.d(action, null, !expired, null, b1.i1_2.a(amountColor, this.iconTint, 0L, 0L, composer, 0xC), null, null, null, n1.g_2.b(1398250864, InvoiceButtonLabel(expired, 1), composer), composer, 805306368, 490)
                        composer.p(false)
                    }
                    1 -> {
                        composer.W(-192870950)
                        b1.xa_2.a(2, 0, 390, 24, amountColor, 0L, composer, androidx.compose.foundation.layout.d_2.p(r1.n_2.a, 24f))
                        composer.p(false)
                    }
                    2 -> {
                        composer.W(-1683795560)
                        b1.ue_2.b("\u2713 " + ca.z1_2.a(R.string.lightning_invoice_paid, composer), null, amountColor, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, b1.b8_2.A(composer).n, composer, 0, 0, 65530)
                        composer.p(false)
                    }
                    3 -> {
                        composer.W(-1683513026)
                        val failedText = "\u2717 " + ca.z1_2.a(R.string.lightning_payment_failed, composer)
                        val failedStyle = b1.b8_2.A(composer).n
                        // The failure text uses the same colour slot, x(composer).w, as the
                        // expired notice, so both error states look alike.
                        b1.ue_2.b(failedText, null, b1.b8_2.x(composer).w, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, failedStyle, composer, 0, 0, 65530)
                        composer.p(false)
                    }
                    else -> throw ComposeHelpers.noBranchMatched(-192871648, composer, false)
                }
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.Q()
        }
        // Both the drawn path and the skipped path return the same md.z_2.a value.
        return md.z_2.a
    }
}
