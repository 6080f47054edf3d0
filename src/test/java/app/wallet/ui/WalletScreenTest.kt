/*
 * Tests WalletViewModel on its own and WalletScreen composed over it. The relay pool's scope runs
 * on Dispatchers.IO and is cancelled after each test. The NWC test feeds connection strings
 * through onNwcUriChange and connectNwc, then reads the page stack, mode, state and relay list.
 * Disconnecting empties them again. The page test walks the stack, persists the balance unit
 * through AccountStore and checks that a bad recovery phrase sets an error. The screen test
 * changes the view model and idles the main looper after each change, so each page is composed
 * before the next one.
 */
package app.wallet.ui

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.feed.WalletViewModel
import app.relay.RelayPool
import app.repo.AccountStore
import app.repo.BalanceUnit
import app.repo.WalletMode
import app.ui.WalletScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import viewmodel.WalletPage
import viewmodel.WalletState

/** Job 13: the wallet screen's pages and its NWC setup on the wallet view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletScreenTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * With SupervisorJob, one failing child coroutine does not cancel the others. tearDown cancels
     * the whole scope once the test ends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val viewModel = WalletViewModel(RelayPool(scope), AccountStore(app), app.contentResolver)

    @After
    fun tearDown() = scope.cancel()

    @Test
    fun nwcSetupSavesTheConnectionAndItsRelay() {
        viewModel.chooseNwc()
        assertEquals(WalletPage.NwcSetup, viewModel.currentWalletPage())
        // A string that is not a nostr+walletconnect URI leaves the page as it is and only sets
        // nwcError.
        viewModel.onNwcUriChange("https://not-nwc")
        viewModel.connectNwc()
        assertNotNull(viewModel.nwcError.value)
        viewModel.onNwcUriChange("nostr+walletconnect://" + "c".repeat(64) + "?relay=ws%3A%2F%2F127.0.0.1%3A7777&secret=" + "d".repeat(64))
        viewModel.connectNwc()
        assertEquals(WalletPage.NwcStatus, viewModel.currentWalletPage())
        assertEquals(WalletMode.NWC, viewModel.walletMode.value)
        // No relay answers at that address, so right after connecting the state stays Connecting.
        assertEquals(WalletState.Connecting, viewModel.walletState.value)
        assertEquals(listOf("ws://127.0.0.1:7777"), viewModel.nwcRelays.value)
        viewModel.openNwcExport()
        assertTrue(viewModel.currentWalletPage() is WalletPage.NwcExport)
        // Disconnecting forgets the connection and goes back to the first page.
        viewModel.onDisconnectNwcWallet()
        assertEquals(WalletMode.NONE, viewModel.walletMode.value)
        assertEquals(WalletState.NotConnected, viewModel.walletState.value)
        // Only the first page is left on the stack.
        assertEquals(1, viewModel.pageStack.size)
    }

    @Test
    fun pagesOpenAndCloseAndTheUnitIsKept() {
        viewModel.openSettings()
        viewModel.openBackup()
        // Going back pops Backup and leaves Settings.
        viewModel.navigateBack()
        assertEquals(WalletPage.Settings, viewModel.currentWalletPage())
        viewModel.setBalanceUnit(BalanceUnit.BTC)
        // A second view model over a new AccountStore reads BTC, so the unit is stored and not
        // only held in memory.
        val again = WalletViewModel(RelayPool(scope), AccountStore(app), app.contentResolver)
        assertEquals(BalanceUnit.BTC, again.balanceUnit.value)
        // Here 12,345,000 becomes 0.00012345 BTC, which means the amount is divided by 10^11
        // (12,345,000 / 100,000,000,000).
        assertEquals("0.00012345 BTC", formatBalance(12_345_000, BalanceUnit.BTC))
        // A phrase of unknown words is refused.
        viewModel.onSeedInputChange("not a recovery phrase")
        viewModel.restoreFromSeed()
        assertNotNull(viewModel.errorMessage.value)
    }

    @Test
    fun theScreenShowsEachPage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var left = false
        // The first callback sets left. The last assert checks that none of the changes below
        // called it.
        activity.setContent { WalletScreen(viewModel, { left = true }, {}) }
        // The main looper must run before the first composition exists and before each later
        // change is drawn.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.chooseNwc()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.setWalletState(WalletState.Connected(21_000))
        viewModel.openSettings()
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.openOptions()
        shadowOf(Looper.getMainLooper()).idle()
        // Neither openOptions nor dismissing the backup state moves the current page off Settings,
        // as the next assert checks.
        viewModel.onDismissBackupState()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WalletPage.Settings, viewModel.currentWalletPage())
        assertEquals(false, left)
    }
}
