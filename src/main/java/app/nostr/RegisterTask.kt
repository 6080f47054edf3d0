package app.nostr

import java.util.concurrent.Callable

/** One attempt to register a new installation id through the client. */
class RegisterTask : Callable<Boolean> {
    @JvmField var client: InstallationClient? = null
    @JvmField var request: InstallationIdRequest? = null
    @JvmField var trace: OperationTrace? = null

    override fun call(): Boolean {
        val trace = trace ?: OperationTrace()
        val ok = client!!.register(request!!, trace)
        if (!ok) trace.details.record(FailureReason.RPC_ERROR)
        return ok
    }
}
