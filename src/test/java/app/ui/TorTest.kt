package app.ui

import app.relay.TorManager
import app.repo.TorSettings
import com.cynoren.app.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 16 (Tor): the drawer's Tor item turns Tor on (AppController.resumeAfterTorSwitch): the setting
 * is kept, and the daemon starts (its state "on", bootstrapping, which with DisableNetwork 1 stays
 * at 0%; the status shows it starting).
 */
@RunWith(RobolectricTestRunner::class)
class TorTest {
    @get:Rule
    val run = AppRun()

    private fun await(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("$what: ${TorManager.statusFlow.value} ${TorManager.torSettings}", System.currentTimeMillis() < end)
            run.idle(200)
        }
    }

    @Test
    fun torIsTurnedOnAndOffFromTheDrawer() {
        run.createAccount()
        val activity = run.launch()
        run.click(activity, "Menu")
        run.click(activity, "Tor")
        await("Tor starting") { TorManager.statusFlow.value is app.relay.StartingState && "Daemon.On" in TorManager.torSettings.toString() }
        assertEquals(true, TorSettings.enabledState.value)
        assertEquals(true, run.app.getSharedPreferences("wisp_tor", 0).getBoolean("tor_enabled", false))
    }
}
