/*
 * Process-wide holder for the Tor controller, its daemon settings and bootstrap progress,
 * publishing a TorStatus through statusFlow and its read-only view. startTor and stopTor drive the
 * controller and set the status around each call. publishStatus derives the status from the
 * settings and progress fields.
 */
package app.relay

import android.util.Log
import app.events.SuspendTask
import app.nav.UploadPollingJob
import app.repo.TorSettings
import app.ui.screen.DaemonOff
import app.tor.TorDaemonCommand
import app.ui.screen.TorDaemonState
import app.ui.screen.TorEventSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.CancellationException

object TorManager {
    @Volatile var torController: TorEventSource? = null
    val statusFlow = MutableStateFlow<TorStatus>(TorStatus.LoadSuccess)
    val readonlyStatus = statusFlow.asStateFlow()
    @Volatile var torSettings: TorDaemonState = DaemonOff.INSTANCE
    @Volatile var bootstrapProgress: Int? = null

    fun publishStatus() {
        val settings = torSettings
        val bootstrap = bootstrapProgress
        // The volatile fields are read once into locals; an existing ErrorState is kept rather
        // than replaced while flagBit2 is set.
        if (statusFlow.value is ErrorState && settings.flagBit2) return
        statusFlow.value = when {
            settings.flagBit2 -> TorStatus.LoadSuccess
            settings.flagBit16 -> TorStatus.TorIdle
            // flagBit8 without a bootstrap value falls through to StartingState with the settings
            // code.
            settings.flagBit8 && bootstrap != null -> TorStatus.TorConnected(bootstrap)
            else -> TorStatus.StartingState(settings.code)
        }
    }

    suspend fun checkTorReachable(timeoutMs: Long): Boolean {
        val enabled = TorSettings.enabledState.value as Boolean
        // With Tor disabled the check passes at once; otherwise it passes only if the polling job
        // returns non-null within timeoutMs.
        if (!enabled) return true
        val response = withTimeoutOrNull(timeoutMs, UploadPollingJob(2, 2, null))
        return response != null
    }

    suspend fun startTor(timeoutMs: Long): Int? {
        val ctrl = torController ?: return null
        statusFlow.value = TorStatus.StartingState(0)
        // A timeout yields null and an ErrorState. Cancellation is rethrown so the coroutine still
        // cancels. Other exceptions are logged and also yield null with an ErrorState.
        return try {
            val port = withTimeoutOrNull(timeoutMs, SuspendTask(ctrl, null, 4)) as Int?
            if (port == null) statusFlow.value = TorStatus.ErrorState("Tor bootstrap timed out")
            port
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("TorManager", "Tor start failed", e)
            statusFlow.value = TorStatus.ErrorState(e.message ?: "Tor failed to start")
            null
        }
    }

    suspend fun stopTor() {
        // Progress is cleared even when no controller is set.
        bootstrapProgress = null
        val ctrl = torController ?: return
        statusFlow.value = TorStatus.TorIdle
        try {
            TorDaemonCommand.send(ctrl, TorDaemonCommand.StopDaemon)
        } catch (e: Exception) {
            Log.w("TorManager", "Tor stop failed", e)
        }
        // Status returns to LoadSuccess whether or not the stop command failed.
        statusFlow.value = TorStatus.LoadSuccess
    }
}
