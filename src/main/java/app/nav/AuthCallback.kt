package app.nav

import androidx.navigation.NavController
import app.feed.Account
import app.feed.Analytics
import app.feed.BackupViewModel
import app.feed.FeedViewModel2
import app.feed.FeedViewModel4
import app.feed.WalletViewModel

/**
 * The sign-in screen's onAuthenticated ([kind] 0): true for a new account (it goes on to back up
 * its key), false for a sign-in (the app loads the account); the sign-in screen leaves the stack.
 */
class AuthCallback(
    val account: Account,
    val navController: NavController,
    val viewModel: FeedViewModel4,
    val relays: FeedViewModel2,
    val blossom: BackupViewModel,
    val composer: Analytics,
    val wallet: WalletViewModel,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val isNewAccount = p1 as Boolean? ?: false
        navController.navigate(if (isNewAccount) "onboarding/backup-key" else "loading") {
            popUpTo("auth") { inclusive = true }
        }
        return Unit
    }
}
