package app.nav

import androidx.navigation.NavController
import app.feed.BackupViewModel2
import app.feed.FeedViewModel4

/**
 * The profile route's edit action (LoginScreenComposable, kind 0, ProfileScreen's onEditProfile):
 * the profile editor opens ("profile/edit", whose screen works on the same [editor]).
 */
class BackupAction(
    val editor: BackupViewModel2,
    val viewModel: FeedViewModel4,
    val navController: NavController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        navController.navigate("profile/edit")
    }
}
