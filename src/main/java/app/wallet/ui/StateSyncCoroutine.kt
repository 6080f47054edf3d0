/*
 * Compares seven current filter values, taken as enum names or ids, against strings saved from an
 * earlier run. When any of them differs, it saves all seven and calls listState.j(0, 0). Since
 * every saved value is rewritten together, a rerun with unchanged filters does nothing.
 */
package app.wallet.ui

import app.feed.ChatRole
import app.feed.FeedMode
import app.feed.FolderKind
import app.feed.SortOrder
import app.nostr2.FeedList
import app.nostr2.FeedSource

/**
 * Remembers the last seen filter values and scrolls the list back to the top
 * whenever any of them changes.
 */
class StateSyncCoroutine(
    val listState: h0.x_2,
    val feedMode: f1.y0<FeedMode>,
    val lastFeedMode: f1.y0<String?>,
    val feedSource: f1.y0<FeedSource?>,
    val lastFeedSourceId: f1.y0<String?>,
    val searchQuery: f1.y0<String?>,
    val lastSearchQuery: f1.y0<String?>,
    val feedList: f1.y0<FeedList?>,
    val lastFeedListId: f1.y0<String?>,
    val sortOrder: f1.y0<SortOrder>,
    val lastSortOrder: f1.y0<String?>,
    val folderKind: f1.y0<FolderKind>,
    val lastFolderKind: f1.y0<String?>,
    val chatRole: f1.y0<ChatRole>,
    val lastChatRole: f1.y0<String?>
) : suspend (ne.a0_2) -> Unit {

    override suspend fun invoke(scope: ne.a0_2) {
        // Enums compare by name and optional objects by id. A null feedSource matches a null
        // lastFeedSourceId, while a lastFeedMode of null never matches, since name is never null.
        val modeMatch = feedMode.value.name == lastFeedMode.value
        val sourceMatch = feedSource.value?.id == lastFeedSourceId.value
        val queryMatch = searchQuery.value == lastSearchQuery.value
        val listMatch = feedList.value?.id == lastFeedListId.value
        val sortMatch = sortOrder.value.name == lastSortOrder.value
        val folderMatch = folderKind.value.name == lastFolderKind.value
        val roleMatch = chatRole.value.name == lastChatRole.value

        // A single mismatch is enough; the order of these tests does not matter, because every
        // comparison is computed before the check.
        if (!modeMatch || !sourceMatch || !queryMatch || !listMatch ||
            !sortMatch || !folderMatch || !roleMatch
        ) {
            // All seven values are stored, not only the changed ones, so the next run sees every
            // pair equal until a filter moves again.
            lastFeedMode.value = feedMode.value.name
            lastFeedSourceId.value = feedSource.value?.id
            lastSearchQuery.value = searchQuery.value
            lastFeedListId.value = feedList.value?.id
            lastSortOrder.value = sortOrder.value.name
            lastFolderKind.value = folderKind.value.name
            lastChatRole.value = chatRole.value.name
            // j(0, 0) runs once per detected change, whichever and however many filters moved.
            listState.j(0, 0)
        }
    }
}
