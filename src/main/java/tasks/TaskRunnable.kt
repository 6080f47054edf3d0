/*
 * Runs one installation-client operation as a Callable: kind selects the call, and its result is
 * returned as is.
 */
package tasks

import app.nostr.FailureReason
import app.nostr.InstallationClient
import app.nostr.OperationTrace
import java.util.concurrent.Callable

/** One attempt of an installation-client operation. Kind 7 refreshes the client's token. */
class TaskRunnable(
    @JvmField val client: InstallationClient,
    @JvmField val kind: Int,
    @JvmField val trace: OperationTrace,
) : Callable<Boolean> {
    override fun call(): Boolean {
        val ok = when (kind) {
            7 -> client.refresh(trace)
            else -> throw IllegalStateException("unknown installation task $kind")
        }
        // A failed attempt leaves an RPC_ERROR reason on the trace's details before false is
        // returned.
        if (!ok) trace.details.record(FailureReason.RPC_ERROR)
        return ok
    }
}
