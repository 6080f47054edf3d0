package telemetry

import android.util.Log
import app.nostr.OperationTrace
import app.nostr.TraceEvent

/** Logs finished installation-id operations with their timing and failures. */
class TraceLogger(private val tag: String = "InstallationId") {
    fun log(event: TraceEvent, trace: OperationTrace) {
        Log.d(tag, "$event: $trace")
    }
}
