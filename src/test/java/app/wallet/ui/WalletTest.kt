package app.wallet.ui

import com.cynoren.app.AppRun
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 13 from the app's start with an account: the bottom bar's Wallet tab opens the wallet's
 * set-up page; a new Spark wallet (on the wallet SDK's stand-in) shows its recovery phrase, then
 * the wallet's home with its balance, the send and receive actions and the (empty) history.
 */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun aNewSparkWalletShowsItsBalanceAndHistory() {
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
        run.awaitText(activity, "Receive")
    }
}
