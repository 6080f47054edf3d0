package app.events

import android.util.Log
import app.relay.TorManager
import app.tor.TorDaemonCommand
import app.ui.screen.TorEventHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException

/**
 * The suspend block that kind selects. Kind 4 starts Tor on the runtime given as receiver: up to
 * five attempts one second apart (the last failure is rethrown), then waits for the SOCKS port
 * that the listeners report and returns it.
 */
class SuspendTask(
    private val receiver: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        4 -> startTor(receiver as TorEventHandler)
        else -> throw IllegalStateException("SuspendTask kind $kind")
    }

    private suspend fun startTor(runtime: TorEventHandler): Int? {
        var attempt = 0
        while (true) {
            try {
                TorDaemonCommand.send(runtime, TorDaemonCommand.StartDaemon)
                break
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                attempt++
                if (attempt >= 5) throw e
                Log.w("TorManager", "Tor start attempt $attempt failed, retrying", e)
                delay(1_000L)
            }
        }
        TorManager.statusFlow.first { TorManager.bootstrapProgress != null }
        return TorManager.bootstrapProgress
    }
}
