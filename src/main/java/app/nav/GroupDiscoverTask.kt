package app.nav

import app.feed.GroupDiscoverViewModel
import kotlin.coroutines.Continuation

/**
 * The note screens' NoteActions.fetchGroupPreview (RouteScreens' kinds 2 to 5, the feed's kind 7):
 * a relay group's preview (its metadata and members, app.repo.GroupPreview) for a group link,
 * asked of the group list view model with the group's relay URL and id. The continuation is the
 * compiled suspend lambda's and is null where the screens make one.
 */
class GroupDiscoverTask(
    val viewModel: GroupDiscoverViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(relayUrl: Any?, groupId: Any?): Any? =
        viewModel.fetchGroupPreview(relayUrl as String, groupId as String)
}
