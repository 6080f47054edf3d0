/*
 * Suspending task that prepares the renderer and syncs the wallet view model. Type 0 also empties
 * its cache and queue and sets its state to NONE.
 */
package app.nav

import app.feed.ItemRenderer
import app.feed.WalletViewModel
import app.repo.WalletState

class SetupSuspendLambda(
    val settings: ItemRenderer,
    val backupService: WalletViewModel,
    val type: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (type) {
            0 -> {
                settings.prepare()
                backupService.sync()
                backupService.cache.clear()
                backupService.queue.clear()
                backupService.state.set(WalletState.NONE)
            }
            // Type 1 and every other code run identical steps, leaving the cache, queue and state
            // as they were.
            1 -> {
                settings.prepare()
                backupService.sync()
            }
            else -> {
                settings.prepare()
                backupService.sync()
            }
        }
    }
}
