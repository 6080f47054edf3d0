package app.relay

import android.app.Application
import android.content.Context
import app.base.c8_2
import app.nostr.ng
import app.repo.TorSettings
import app.tor2.k0_2
import app.ui.screen.DaemonOff
import app.ui.screen.DaemonOn
import app.ui.screen.h0_2
import app.ui.screen.x0
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tor.control.f1_2
import java.io.File

/**
 * Tor turned on through TorSettings starts Debian's tor daemon (network disabled, fresh data
 * directory, control port on 127.0.0.1); turned off, it stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TorToggleTest {
    @get:Rule
    val tmp = TemporaryFolder()

    @Test
    fun torTurnedOnStartsTheDaemonAndTurnedOffStopsIt() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("wisp_tor", Context.MODE_PRIVATE)
        TorSettings.preferences = prefs

        // The runtime as WispApp.onCreate builds it, in a temporary folder.
        val environment = ng.a(File(tmp.root, "work"), File(tmp.root, "cache"), null, null)
        val builder = x0(environment)
        builder.c.add(vc.m0_2.d)
        builder.c.add(f1_2.d)
        builder.b.add(TorConfigAuto())
        builder.a(h0_2.d, TorEventHandler(0))
        builder.a(uc.z_2.d, TorEventHandler(1))
        builder.a(uc.v_2.d, TorEventHandler(2))
        val runtime = c8_2.a(k0_2(environment, builder.b, null), builder.f, builder.c, builder.d, builder.e)
        TorManager.torController = runtime

        TorSettings.setTorEnabled(true)
        assertTrue(prefs.getBoolean("tor_enabled", false))
        // With the network disabled tor opens no SOCKS port, so no port comes back in time.
        val port = TorManager.startTor(8_000)
        assertNull(port)
        // On a slow machine the start may still be finishing when startTor gives up waiting.
        withTimeout(60_000) { while (TorManager.torSettings !is DaemonOn) delay(50) }

        val pid = runtime.pid
        assertNotNull("daemon runs", pid)
        assertTrue(TorManager.torSettings is DaemonOn)
        // No SOCKS port in time: "bootstrap timed out", or starting again once a later state came in.
        val status = TorManager.statusFlow.value
        assertTrue(status.toString(), status == TorStatus.ErrorState("Tor bootstrap timed out") || status is StartingState)
        assertNotNull(runtime.controlPort)
        // Authenticated: the control port answers GETCONF and SETCONF.
        assertEquals(listOf("1"), runtime.getConf("DisableNetwork"))
        assertEquals(listOf("auto"), runtime.getConf("SocksPort"))
        runtime.setConf("ConnectionPadding", "0")
        assertEquals(listOf("0"), runtime.getConf("ConnectionPadding"))

        TorSettings.setTorEnabled(false)
        assertFalse(prefs.getBoolean("tor_enabled", true))
        TorManager.stopTor()

        assertTrue(TorManager.torSettings is DaemonOff)
        assertEquals(TorStatus.LoadSuccess, TorManager.statusFlow.value)
        assertNull(runtime.pid)
        assertFalse(ProcessHandle.of(pid!!).map { it.isAlive }.orElse(false))
    }
}
