package app.sync

import app.feed.HashtagViewModel

/**
 * HashtagViewModel's answer to a change of the mute list: the notes of the authors now blocked
 * leave the list at once (later notes of them are dropped as they arrive).
 */
object BookmarkSyncTask {
    fun run(viewModel: HashtagViewModel, blockedPubkeys: Set<String>) {
        if (blockedPubkeys.isEmpty()) return
        val current = viewModel.itemsFlow.value
        val kept = current.filterNot { it.pubkey in blockedPubkeys }
        if (kept.size != current.size) viewModel.itemsFlow.value = kept
    }
}
