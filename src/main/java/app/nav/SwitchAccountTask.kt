package app.nav

import app.feed.BackupManager
import app.feed.GroupDiscoverViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The old account's connections closed when the drawer switches accounts (kind 2, the work
 * FeedViewModel4.switchAccount runs after the switch): the group relays' connections and their
 * previews, and the wallet screens' state. [completion] is the decompiled lambda's continuation,
 * unused.
 */
class SwitchAccountTask(
    val groups: GroupDiscoverViewModel,
    val wallet: BackupManager,
    val completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        groups.relayPool.disconnectAll()
        groups.previewCache.clear()
        wallet.resetState()
    }
}
