package app.wallet.ui

import app.ui.newSigner
import app.ui.publish
import com.cynoren.app.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13's Nostr Wallet Connect from the app's start with an account: the Wallet tab's set-up
 * page, "Nostr Wallet Connect", a connection string whose wallet service published its info
 * event (kind 13194) on the run's relay; Connect opens the connection's status page, and the NWC
 * client reaches the relay and reads the service's info ("Wallet service ready").
 */
@RunWith(RobolectricTestRunner::class)
class WalletNwcTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun anNwcConnectionReadsItsWalletServiceInfo() {
        run.createAccount()
        val service = newSigner()
        run.publish(service, 13194 to ("pay_invoice get_balance make_invoice" to emptyList()))
        val secret = "11".repeat(32)
        val uri = "nostr+walletconnect://" + service.getPublicKey() + "?relay=" + java.net.URLEncoder.encode(run.relay.url, "UTF-8") + "&secret=" + secret

        val activity = run.launch()
        run.awaitText(activity, "New post")
        run.idle(1000)
        run.clickTab(activity, "Wallet")
        run.click(activity, "Nostr Wallet Connect")
        run.type(activity, "nostr+walletconnect://…", uri)
        run.click(activity, "Connect")
        run.awaitText(activity, "Wallet connection")
        run.awaitText(activity, "Wallet service ready")
    }
}
