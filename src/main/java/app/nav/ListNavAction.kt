package app.nav

import androidx.navigation.NavController
import app.feed.FeedViewModel4
import app.model.UserList
import app.nostr.IllegalBranchException
import kotlinx.coroutines.launch

/**
 * The list detail's action on the shown list; [kind] selects it. Kind 2 follows every member of
 * the list that the account doesn't follow yet (the follow list is published for each); a list
 * that is gone (null) goes back instead.
 */
class ListNavAction(val list: UserList?, val viewModel: FeedViewModel4, val navController: NavController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val members = list?.members
                if (members == null) {
                    navController.popBackStack()
                } else {
                    viewModel.scope.launch {
                        for (pubkey in members) if (pubkey !in viewModel.follows.ids.value) viewModel.follows.toggle(pubkey)
                    }
                }
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
