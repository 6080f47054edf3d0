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
 * The account it saved becomes the active one of [account].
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
        // The sign-in screen saved the account as the active one: the app's Account takes it up
        // (an account added from the drawer's switcher is then the one the feed loads).
        account.account.currentPubkey()?.let { account.switchAccount(it) }
        navController.navigate(if (isNewAccount) "onboarding/backup-key" else "loading") {
            popUpTo("auth") { inclusive = true }
        }
        return Unit
    }
}
