package app.nav

import app.feed.Analytics
import app.feed.BackupManager
import app.feed.BackupViewModel
import app.feed.FeedViewModel2

/**
 * The screens' view models brought to the new account after the drawer switched accounts (kind 0,
 * FeedViewModel4.switchAccount): the relay lists read again, the relay pool view refreshed, the
 * composer's saved draft read back and the wallet screens back at their start.
 */
class ActionTask(
    val relayLists: FeedViewModel2,
    val relayView: BackupViewModel,
    val composer: Analytics,
    val wallet: BackupManager,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        relayLists.refresh()
        relayView.refresh()
        composer.reload()
        wallet.resetState()
        return Unit
    }
}
