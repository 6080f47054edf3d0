package app.tor

import app.ui.screen.TorEventHandler
import app.ui.screen.TrackInfo
import kotlinx.coroutines.suspendCancellableCoroutine
import tor.control.EventListener2
import tor.control.SuccessHandler
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The daemon actions, and send, which queues one on a runtime and suspends until it is done.
 */
object TorDaemonCommand {
    val StartDaemon = TrackInfo.StartDaemon
    val StopDaemon = TrackInfo.StopDaemon
    val RestartDaemon = TrackInfo.RestartDaemon

    suspend fun send(processor: TorEventHandler, action: TrackInfo) {
        suspendCancellableCoroutine { continuation ->
            processor.handle(
                action,
                EventListener2 { cause -> continuation.resumeWithException(cause as Throwable) },
                SuccessHandler { continuation.resume(Unit) },
            )
        }
    }
}
