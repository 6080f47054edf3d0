package app.ui2

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import app.feed.FeedViewModel3
import app.feed.GraphNode
import app.repo.EventRepository
import app.repo.SocialGraphDb
import app.ui.showUserRow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The social graph's detail sheet of one node (SocialScreensKt.getTrackCount): the account's row
 * (app.ui.showUserRow: picture, name, npub, how many of the user's follows follow it, some of
 * them); a tap closes the sheet, clears the selection and opens the account's profile.
 */
class TrackParticipantsSheet(
    private val node: GraphNode,
    private val profileRepo: EventRepository,
    private val socialGraphDb: SocialGraphDb,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val viewModel: FeedViewModel3,
    private val onNavigateToProfile: (String) -> Unit,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(columnScope: Any?, composerArg: Any?, changed: Any?): Any? {
        showUserRow(node, profileRepo, socialGraphDb, {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                viewModel.selectedNode.value = null
                onNavigateToProfile(node.pubkey)
            }
        }, composerArg as Composer, 0)
        return Unit
    }
}
