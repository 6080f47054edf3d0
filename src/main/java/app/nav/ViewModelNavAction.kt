package app.nav

import androidx.navigation.NavController
import app.feed.FeedViewModel4
import app.nostr.IllegalBranchException

/**
 * A main view model action on a held value that then navigates; [kind] selects it. Kind 1 is the
 * list detail's delete of the account's own follow set [value] (a NIP-09 deletion, as the lists
 * screen's delete), then back to the lists.
 */
class ViewModelNavAction(val viewModel: FeedViewModel4, val value: String, val navController: NavController, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                ViewModelCallback(viewModel, 29).invoke(value)
                navController.popBackStack()
            }
            else -> throw IllegalBranchException(kind)
        }
        return Unit
    }
}
