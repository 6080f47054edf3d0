package app.nav

import androidx.navigation.NavController
import app.feed.FeedViewModel4

/**
 * The profile route's follow button (LoginScreenComposable, kind 0, ProfileScreen's
 * onFollowToggle): follows [pubkey], or unfollows it when followed; without a signed-in account
 * the sign-in screen opens instead.
 */
class PubkeyNavAction(
    val viewModel: FeedViewModel4,
    val pubkey: String,
    val navController: NavController,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (viewModel.isLoggedIn()) viewModel.toggleFollow(pubkey) else navController.navigate("auth")
    }
}
