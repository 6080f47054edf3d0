package app.wallet.ui

import app.repo.ContactSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The social graph screen's compute buttons: each computes the extended network again
 * ([ContactSession.refresh]) in the screen's [scope]. [kind] is the button: 0 "Recompute" under a
 * computed network, 1 "Compute now" before the first computation, 2 "Retry" after a failure
 * (ScreenLambda3 kind 13, which names it LaunchActionLambda).
 */
class ScopeActionLambda(
    @JvmField val scope: CoroutineScope?,
    @JvmField val session: ContactSession?,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val network = session ?: return
        scope?.launch { network.refresh() }
    }
}
