package app.nav

import app.relay.TorConnected
import app.relay.TorManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The suspend block that kind selects. Kind 0 starts Tor at launch (within 120 s); kind 2 waits
 * until Tor reports itself connected.
 */
class UploadPollingJob(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> TorManager.startTor(120_000L)
        2 -> TorManager.statusFlow.first { it is TorConnected }
        else -> throw IllegalStateException("UploadPollingJob kind $kind")
    }
}
