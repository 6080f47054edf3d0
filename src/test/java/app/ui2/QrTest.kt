package app.ui2

import app.repo.AccountStore
import com.cynoren.app.AppRun
import de.rtard.wisp.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 17 from the app's start with an account: the drawer's QR button (beside the theme button,
 * after the account switch chip) shows the account's key as a QR code in a dialog, with its npub.
 */
@RunWith(RobolectricTestRunner::class)
class QrTest {
    @get:Rule
    val run = AppRun()

    @Test
    fun theDrawersQrButtonShowsTheAccountsKey() {
        run.createAccount()
        val npub = AccountStore(run.app).getNpub()!!
        val activity = run.launch()
        run.click(activity, "Menu")
        // the switch chip, then the theme and the QR icon buttons
        run.clickAfter(activity, run.app.getString(R.string.cd_switch_account), 2)
        val shown = run.awaitDialogText(npub)
        assertTrue(shown.toString(), run.app.getString(R.string.cd_qr_code) in shown)
    }
}
