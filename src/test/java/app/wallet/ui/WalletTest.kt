package app.wallet.ui

import com.cynoren.app.AppRun
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 from the app's start with an account: the bottom bar's Wallet tab opens the wallet's
 * set-up page; a new Spark wallet (on the wallet SDK's stand-in) shows its recovery phrase, then
 * the wallet's home with its balance, the send and receive actions and the (empty) history.
 * Receive makes an invoice for the typed amount (the stand-in settles it at once); send pays a
 * BOLT11 invoice after its confirmation, and the payment shows in the history.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNewSparkWalletShowsItsBalanceReceivesAndSends() {
        run.createAccount()
        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.idle(1000)
        // route "wallet": with no wallet yet, the mode chooser
        run.clickTab(activity, "Wallet")
        run.awaitText(activity, "Set up a wallet")
        run.click(activity, "Spark wallet")
        run.click(activity, "Create a new wallet")
        // the new wallet's recovery phrase (BIP-39 words from the bundled word list), then its home
        run.click(activity, "I wrote them down")
        run.awaitText(activity, "0 sats")
        run.awaitText(activity, "No payments yet")
        run.awaitText(activity, "Send")

        // receive: the amount, then the invoice the wallet made for it
        run.click(activity, "Receive")
        run.typeInDialog("Amount (sats)", "5000")
        run.clickInDialog("Create invoice")
        val invoicePage = run.awaitDialogText("Invoice")
        assertTrue("no invoice on $invoicePage", invoicePage.any { it.startsWith("lnbc") })
        assertTrue("$invoicePage", "5,000 sats" in invoicePage)
        assertTrue("no QR code on $invoicePage", run.app.getString(de.rtard.wisp.R.string.cd_qr_code) in invoicePage)
        // the stand-in settles it: the SDK's event replaces the invoice
        run.awaitDialogText("Payment received")
        run.clickInDialog("Done")
        run.awaitText(activity, "5,000 sats")

        // send: a BOLT11 invoice of 1,200 sats (a 1 in its amount), its confirmation, the result, then the history
        run.click(activity, "Send")
        run.typeInDialog("Invoice or lightning address", bolt11("lnbc12u", "coffee"))
        run.clickInDialog("Continue")
        run.awaitDialogText("1,200 sats")
        run.clickInDialog("Pay")
        run.awaitDialogText("Payment sent!")
        run.clickInDialog("Done")
        run.awaitText(activity, "outgoing")
        run.awaitText(activity, "incoming")
        run.awaitText(activity, "3,800 sats")
    }

    companion object {
        /** A BOLT11 invoice (bech32 with its checksum; a zero signature) made now, with a description. */
        fun bolt11(hrp: String, description: String): String {
            val data = ArrayList<Int>()
            val now = System.currentTimeMillis() / 1000
            for (i in 6 downTo 0) data.add(((now shr (5 * i)) and 31).toInt())
            fun field(type: Int, groups: List<Int>) {
                data.add(type); data.add(groups.size shr 5); data.add(groups.size and 31); data.addAll(groups)
            }
            fun toGroups(bytes: ByteArray): List<Int> {
                val out = ArrayList<Int>()
                var acc = 0
                var bits = 0
                for (b in bytes) {
                    acc = (acc shl 8) or (b.toInt() and 0xff); bits += 8
                    while (bits >= 5) { bits -= 5; out.add((acc shr bits) and 31) }
                }
                if (bits > 0) out.add((acc shl (5 - bits)) and 31)
                return out
            }
            field(1, toGroups(ByteArray(32) { it.toByte() }))
            field(13, toGroups(description.toByteArray()))
            repeat(104) { data.add(0) }
            val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
            fun polymod(values: List<Int>): Int {
                var chk = 1
                for (v in values) {
                    val top = chk ushr 25
                    chk = ((chk and 0x1ffffff) shl 5) xor v
                    for (i in 0..4) if ((top ushr i) and 1 == 1) chk = chk xor gen[i]
                }
                return chk
            }
            val expanded = hrp.map { it.code ushr 5 } + 0 + hrp.map { it.code and 31 }
            val mod = polymod(expanded + data + List(6) { 0 }) xor 1
            val charset = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"
            return hrp + "1" + (data + (0 until 6).map { (mod ushr (5 * (5 - it))) and 31 }).joinToString("") { charset[it].toString() }
        }
    }
}
